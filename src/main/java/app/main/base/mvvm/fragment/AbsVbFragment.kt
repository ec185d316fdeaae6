package app.main.base.mvvm.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import core.framework.ui.BaseFragment

/**
 * Fragment over the data binding of [getLayoutId] ([vb]) and the view model of [createViewModel]:
 * once the view exists it runs [initData] (which puts the page's lifecycle observers in place), then
 * [initView], [initObserver] and [initListener].
 */
abstract class AbsVbFragment<VB : ViewDataBinding, VM : ViewModel> : BaseFragment() {
    lateinit var vb: VB

    val viewModel: VM by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    open fun initObserver() {}

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        vb = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        vb.lifecycleOwner = viewLifecycleOwner
        return vb.root
    }

    override fun setupViews() {
        initData()
        initView()
        initObserver()
        initListener()
    }
}
