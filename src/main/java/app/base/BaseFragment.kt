package app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import core.framework.ui.BaseFragment as CommonFragment

/**
 * Fragment over a data binding that the subclass inflates in [onInflating] (or [createBinding]);
 * [initView] runs once the view exists. [presenter] is the same binding.
 */
abstract class BaseFragment<B : ViewDataBinding> : CommonFragment() {
    lateinit var binding: B

    val presenter: B get() = binding

    open fun onInflating(inflater: LayoutInflater, container: ViewGroup?): B = createBinding(inflater, container)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        throw IllegalStateException("${javaClass.name} inflates no binding")

    abstract fun initView()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = onInflating(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupViews() = initView()
}
