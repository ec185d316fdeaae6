package core.framework.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A [BindingPageFragment] under the names the about page gives it: it makes its binding in [onCreateBinding] and reads it by [getBinding]. */
abstract class BindingDataFragment : BindingPageFragment() {

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = onCreateBinding(inflater, container)

    @JvmName("requireBinding")
    fun getBinding(): ViewDataBinding = binding ?: throw IllegalStateException("no view yet")
}
