package app.common.lib.ui.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** The app's base fragment with a typed binding: [inflateBinding] makes it; [onViewDestroyed] is the page's hook for its view's end. */
abstract class BaseFragment<T : ViewDataBinding> : core.framework.ui.BaseFragment() {

    lateinit var binding: T

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    abstract fun onViewDestroyed()
}
