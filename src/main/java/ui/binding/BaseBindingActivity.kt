package ui.binding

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

    override fun inflateContent() {
        binding = DataBindingUtil.setContentView(this,getLayoutId())
        binding.setLifecycleOwner(this)
        getViewModel().finishEvent.observe(this, FinishObserver<T>(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
