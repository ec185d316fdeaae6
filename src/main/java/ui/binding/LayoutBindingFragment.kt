package ui.binding

import androidx.databinding.ViewDataBinding

/**
 * A binding page over its layout's binding whose view model is read by its base type; the page sets its views up
 * in [setupViews] itself.
 */
abstract class LayoutBindingFragment<T : ViewDataBinding> : BaseBindingFragment<T, BaseViewModel>() {

    override fun setupDialogContent() {}

    override fun bindListeners() {}
}
