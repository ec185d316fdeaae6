/*
 * Fragment base that inflates a data-binding layout as its view and ties the binding and the view
 * model's observers to the view's lifecycle. The view model comes from createViewModel, read
 * through getViewModel or viewModel. In observeViewModel, a true finish event finishes the host
 * activity, and each dialog event shows or dismisses the inherited loading dialog. The binding is
 * released when the view goes. On the first resume, onLazyLoad runs before onVisible.
 */
package ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.feed.request.CoroutineUtils
import ui.base.BaseDialogFragment

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment() {
    lateinit var binding: T
    val viewModelLazy = CoroutineUtils.createLazy { createViewModel() }

    fun getViewModel(): VM {
        return viewModelLazy.value
    }

    val viewModel: VM
        @JvmName("viewModelValue") get() = viewModelLazy.value

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val viewDataBinding = DataBindingUtil.inflate<T>(inflater,getLayoutId(),container,false)
        // The !! turns a null inflate result into an exception here rather than at a later binding
        // access.
        binding = viewDataBinding!!
        return viewDataBinding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Reads binding, so super.onCreateView must already have assigned it, or the lateinit
        // access throws; the view lifecycle owner keeps binding updates from outliving the view.
        binding.setLifecycleOwner(viewLifecycleOwner)

        observeViewModel()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards teardown when the view was never created and binding is still unassigned.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
        releaseResources()
    }

    open fun observeViewModel() {
        getViewModel().finishEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                activity?.finish()
            }
        }
        getViewModel().showDialogEvent.observe(viewLifecycleOwner) {
            if (it.enabled) getDialogView().show() else dismissDialog()
        }
    }

    /**
     * Not reset in onDestroyView, so onLazyLoad runs once per fragment instance even when its view
     * is rebuilt.
     */
    private var lazyLoaded = false

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
        onVisible()
    }

    /** Run each time the page comes to the front. */
    open fun onVisible() {}

    /** Run once, when the page first comes to the front. */
    open fun onLazyLoad() {}

    override fun releaseResources() {}

    override fun getRootLayoutId(): Int {
        return 0
    }
}
