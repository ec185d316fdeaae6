package ui.binding

import androidx.databinding.ViewDataBinding

/**
 * A binding page that reads its binding and view model by their base types: [initViews] sets up its views
 * once they exist, before [initData].
 */
abstract class PageBindingFragment : ContentBindingFragment<ViewDataBinding, BaseViewModel>() {

    open fun initViews() {}

    override fun setupDialogContent() {
        initViews()
        super.setupDialogContent()
    }
}
