package app.ui.base

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var binding: T

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun getRootLayoutId(): Int {
        return 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Choreographer.getInstance().postFrameCallback(FrameTrigger(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.lifecycleOwner = null
        onViewCleanup()
    }

    override fun onViewCleanup() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onCreate2(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    /** Sets up the page once its binding is made, before its views and data. */
    open fun onCreate2(savedInstanceState: Bundle?) {}

    override fun loadData() = onLoadData()

    open fun onLoadData() {}

    override fun setupViews() {
        setupViewPager()
        setupButton()
        initView()
    }

    /** Sets up the page's views, for the pages that name the step so. */
    open fun initView() {}

    /** Sets up the page's buttons, where it has them. */
    open fun setupButton() {}

    /** Sets up the page's tabs and pager, where it has them. */
    open fun setupViewPager() {}

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /** [createBinding] under the name some pages make their binding by. */
    open fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T = createBinding(inflater, container)

    /** [presenter] under the name some pages hand their view model by. */
    open fun provideViewModel(): BaseViewModel = presenter()
}
