package ui.binding

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.feed.request.CoroutineUtils
import ui.base.BaseActivity

abstract class BaseBindingActivity<T:ViewDataBinding,VM:BaseViewModel> :BaseActivity(){
    lateinit var binding:T
    val viewModelLazy = CoroutineUtils.createLazy { createViewModel() }
    abstract fun createViewModel():VM
    fun getViewModel() : VM {
        return viewModelLazy.value
    }
    val viewModel: VM
        @JvmName("viewModelValue") get() = viewModelLazy.value

    /** The binding and view model under the names the news reader reads them by. */
    val mBinding: T get() = binding
    val mViewModel: VM get() = viewModel

    /** Pages that set their window, data and observers in three steps fill these in; they run in this order. */
    open fun initWindow() {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun observeData() {}

    override fun initViews(savedInstanceState: Bundle?) {
        initWindow()
        initData(savedInstanceState)
        observeData()
    }

    override fun setListeners() {}

    /** Called once the page is destroyed. */
    open fun onDestroyed() {}

    override fun inflateContent() {
        binding = DataBindingUtil.setContentView(this,getLayoutId())
        binding.setLifecycleOwner(this)
        getViewModel().finishEvent.observe(this, FinishObserver<T>(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        onDestroyed()
    }
}
