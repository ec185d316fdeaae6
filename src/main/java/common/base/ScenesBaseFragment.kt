package common.base

import androidx.databinding.ViewDataBinding
import ui.binding.BaseBindingFragment
import ui.binding.BaseViewModel

/** A binding page named by its view model first, then its binding; its listeners read the binding by [requireBinding]. */
abstract class ScenesBaseFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseBindingFragment<B, VM>() {

    fun requireBinding(): B = binding
}
