package ui.binding

import androidx.databinding.ViewDataBinding

/**
 * A binding page that embeds a content page: [initData] sets up its content once the views exist,
 * [onStopVideo] runs when the page goes to the back; [getBinding] gives its binding.
 */
abstract class ContentBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<T, VM>() {

    @JvmName("currentBinding")
    fun getBinding(): T = binding

    open fun initData() {}

    open fun onStopVideo() {}

    override fun setupDialogContent() {
        initData()
    }

    override fun onPause() {
        super.onPause()
        onStopVideo()
    }
}
