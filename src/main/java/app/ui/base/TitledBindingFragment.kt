package app.ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * A [BindingFragment] whose binding callers read by type through [getBinding] and whose view model, made once
 * by [getViewModel], is held as [viewModel]; the page binds its title and list in [bindTitle].
 */
abstract class TitledBindingFragment : BindingFragment<ViewDataBinding>() {

    val viewModel: Lazy<BaseViewModel?> = lazy { getViewModel() }

    abstract fun getViewModel(): BaseViewModel?

    override fun presenter(): BaseViewModel = viewModel.value as BaseViewModel

    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedBinding")
    fun <B : ViewDataBinding> getBinding(): B = binding as B

    /** Binds the page's title and list once its binding is made. */
    open fun bindTitle() {}

    override fun onCreate2(savedInstanceState: Bundle?) {
        bindTitle()
    }
}
