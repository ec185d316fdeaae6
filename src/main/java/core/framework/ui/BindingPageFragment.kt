package core.framework.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A [BaseFragment] whose view is the data binding that [createView] makes, kept as [binding]. */
abstract class BindingPageFragment : BaseFragment() {

    /** The page's data binding, once its view is made. */
    var binding: ViewDataBinding? = null
        private set

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? =
        createView(inflater, container).also { binding = it }.root

    /** Hides the page's loading indicator; a page that shows one hides it here. */
    open fun hideLoading() {}

    /** Hook for subclasses, run when the page's content is done with (its view is destroyed). */
    open fun onContentReady() {}
}
