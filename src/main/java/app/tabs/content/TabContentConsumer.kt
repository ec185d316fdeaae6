package app.tabs.content

import android.view.View
import androidx.fragment.app.Fragment
import app.media.model.Response2
import app.media.model.ResultCallback
import com.app.openlib.databinding.ContentBinding
import app.callbacks.utils.FragmentLogger
import com.lib.view.util.ViewHelper

class TabContentConsumer<T>(@JvmField val fragment: BaseTabFragment) : ResultCallback<Response2<Fragment>> {

    override fun accept(response: Response2<Fragment>) {
        val content = response.body
        if (content != null) {
            val bottomNav = (fragment.getBinding() as ContentBinding).bottomLayout
            ViewHelper.applyStyle(byteArrayOf(), 2, bottomNav, 8)

            // Show the delivered fragment inside the tab's container
            FragmentLogger.showFragment(
                fragment.childFragmentManager,
                content,
                (fragment.getBinding() as ContentBinding).fragmentContainer.id,
                ""
            )

            return
        }

        fragment.hideLoading()

        (fragment.getBinding() as ContentBinding).progressView.visibility = View.GONE
        (fragment.getBinding() as ContentBinding).messageView.text = response.message ?: ""
    }
}
