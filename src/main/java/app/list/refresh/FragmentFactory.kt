package app.list.refresh

import androidx.fragment.app.Fragment
import app.share.model.StringPair

/**
 * The news list page of one channel tab ([channelId], [tab]). Its list (ListBinding, the row adapter and
 * ItemSource that the refresh observers of this package use) is not written yet, so the page shows no view.
 */
class FragmentFactory : Fragment() {
    var channelId: String = ""
    var tab: StringPair? = null

    companion object INSTANCE {
        @JvmStatic
        fun newInstance(channelId: String, tab: StringPair?): FragmentFactory =
            FragmentFactory().also {
                it.channelId = channelId
                it.tab = tab
            }

        /** The page of [channelId]'s first list ([tab] none), as the content feed opens it. */
        @JvmStatic
        fun create(channelId: String, tab: StringPair?): FragmentFactory = newInstance(channelId, tab)
    }
}
