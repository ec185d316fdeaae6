package app.base.common.lib.ui.base

import androidx.databinding.ViewDataBinding

/** A page over a typed binding: [initView] sets its views up, [onViewReady] runs once they are set, [initData] loads its data. */
abstract class BaseFragment<T : ViewDataBinding> : app.common.ui.base.core.page.BaseFragment<T>() {

    open fun initView() {}

    open fun onViewReady() {}

    open fun initData() {}

    override fun setupViews() {
        super.setupViews()
        initView()
        onViewReady()
    }

    override fun loadData() {
        initData()
    }
}
