package app.ui.base

import androidx.databinding.ViewDataBinding

/** A [BindingFragment] whose view model comes from [getViewModel] and whose listeners are set in [initListeners], after its views. */
abstract class ListenerBindingFragment<T : ViewDataBinding> : BindingFragment<T>() {

    abstract fun getViewModel(): BaseViewModel

    override fun presenter(): BaseViewModel = getViewModel()

    open fun initListeners() {}

    override fun setupViews() {
        super.setupViews()
        initListeners()
    }
}
