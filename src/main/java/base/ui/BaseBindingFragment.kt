package base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The toolbar and embedded web pages' base: the app's binding fragment under the names these pages call,
 * [getBinding] (also [binding]) for its binding and [empty] once the view is gone.
 */
abstract class BaseBindingFragment : app.core.module.ad.common.view.BaseBindingFragment() {

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun empty() {}

    override fun onEmptyState() {
        empty()
    }

    @JvmName("currentBinding")
    fun getBinding(): ViewDataBinding = requireBinding()

    fun binding(): ViewDataBinding = requireBinding()
}
