/*
 * It handles a Response2 carrying a Fragment for a BaseTabFragment. When data is present, it
 * styles the bottom layout and shows that fragment inside the tab's container. Otherwise, it hides
 * loading and shows the response message.
 */
package app.tabs.content

import android.view.View
import androidx.fragment.app.Fragment
import app.media.model.Response2
import app.media.model.ResultCallback
import app.callbacks.layout.TabContainerBinding as ContentBinding
import app.callbacks.utils.FragmentLogger
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ViewHelper

class TabContentConsumer(@JvmField val fragment: BaseTabFragment) : ResultCallback<Response2<Fragment>> {

    override fun accept(response: Response2<Fragment>) {
        val content = response.data
        // A non-null fragment is the success path, and the early return leaves the progress and
        // message views untouched.
        if (content != null) {
            val bottomNav = (fragment.binding as ContentBinding).bottomLayout
            ViewHelper.applyStyle(byteArrayOf(), 2, bottomNav, 8)

            // Show the delivered fragment inside the tab's container
            FragmentLogger.showFragment(
                fragment.childFragmentManager,
                content,
                (fragment.binding as ContentBinding).fragmentContainer.id,
                ""
            )

            return
        }

        fragment.hideLoading()

        (fragment.binding as ContentBinding).progressView.visibility = View.GONE
        (fragment.binding as ContentBinding).messageView.text = response.message ?: ""
    }
}
