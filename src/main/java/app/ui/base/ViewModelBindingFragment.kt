package app.ui.base

import androidx.databinding.ViewDataBinding

/** A [BindingFragment] that names its view model as [viewModel] and sets its views up in [initViews]. */
abstract class ViewModelBindingFragment<T : ViewDataBinding> : BindingFragment<T>() {

    abstract val viewModel: BaseViewModel

    override fun presenter(): BaseViewModel = viewModel

    open fun initViews() {}

    /** Sets the page up once its views are made, after [initViews]. */
    open fun onViewCreated() {}

    override fun setupViews() {
        super.setupViews()
        initViews()
        onViewCreated()
    }
}
