package app.common.ui.base.core.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A page over a typed binding that [createBinding] makes; [setupNavigation] sets its back action once the views are made. */
abstract class BaseFragment<T : ViewDataBinding> : core.framework.ui.BaseFragment() {

    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    /** Sets the page's back action. */
    open fun setupNavigation() {}

    override fun setupViews() {
        setupNavigation()
    }
}
