/*
 * Provides the home content fragment, which adds a background observer after the base listeners
 * and uses HomeHeaderStyle as its content view.
 */
package app.databinding

import app.cleanup.ui2.CleanupFragment
import app.cleanup.ui2.DrawFeedPage
import app.databinding.menu.MenuBinding
import app.cleanup.scan.ui.ScanViewBase

/**
 * 首页内容 Fragment
 */
class HomeFragment : CleanupFragment() {

    companion object {
        /**
         * JvmStatic makes bindingOf a static method for Java callers; the cast throws if the
         * fragment's binding is not a MenuBinding.
         */
        @JvmStatic
        fun bindingOf(fragment: HomeFragment): MenuBinding = fragment.binding as MenuBinding
    }

    override fun bindListeners() {
        // The base listeners are bound first; then the activity and a new HomeBackgroundObserver
        // for this fragment go to the controller's ooooOOOo.
        super.bindListeners()
        (viewModel as DrawFeedPage).cameraController.ooooOOOo(requireActivity(), HomeBackgroundObserver(this))
    }

    override fun createContentView(): ScanViewBase {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        val context = requireActivity()
        return HomeHeaderStyle(context, playbackControl)
    }
}
