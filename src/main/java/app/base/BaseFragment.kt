package app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import core.framework.ui.BaseFragment as CommonFragment

/** Fragment over a data binding that the subclass inflates in [onInflating]; [initView] runs once the view exists. */
abstract class BaseFragment<B : ViewDataBinding> : CommonFragment() {
    lateinit var binding: B

    abstract fun onInflating(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = onInflating(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupViews() = initView()
}
