package app.main.core.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import core.framework.ui.BaseFragment

/**
 * A feed page over the data binding of [getLayoutId] ([binding]) and the view model of [createViewModel]
 * ([viewModel], also [params]): once the view exists, with nothing shown yet, it runs [onEmptyState], then
 * [initView], [observeStates] and [observeContent]; [lazyLoad] runs when the page is first resumed.
 */
abstract class BaseFeedFragment<B : ViewDataBinding, VM : ViewModel> : BaseFragment() {
    lateinit var binding: B

    val viewModel: VM by lazy { createViewModel() }

    val params: VM
        get() = viewModel

    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    open fun initView() {}

    open fun observeStates() {}

    open fun observeContent() {}

    open fun lazyLoad() {}

    /** Shows the page's content container. */
    open fun showContent() {}

    fun binding(): B = binding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupViews() {
        onEmptyState()
        initView()
        observeStates()
        observeContent()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }
}
