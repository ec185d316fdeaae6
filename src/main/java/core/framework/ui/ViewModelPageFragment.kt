package core.framework.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.ui.base.BaseViewModel

/**
 * A [BaseFragment] over the data binding of [getLayoutId] and the view model of [getViewModel]: once the
 * view exists it runs [initViews], then [observeTabs] (the page's observers), then [onCreate].
 */
abstract class ViewModelPageFragment : BaseFragment() {
    private var binding: ViewDataBinding? = null
    private var viewModel: BaseViewModel? = null

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseViewModel

    open fun initViews() {}

    open fun observeTabs() {}

    open fun onCreate() {}

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = binding as T

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getCurrentViewModel(): T = (viewModel ?: getViewModel().also { viewModel = it }) as T

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        binding = viewBinding
        return viewBinding.root
    }

    override fun setupViews() {
        initViews()
        observeTabs()
        onCreate()
    }
}
