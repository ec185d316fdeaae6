package core.framework.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The app's base fragment: its view comes from [createContentView] (by default the layout of
 * [getRootLayoutId]); once the view exists it sets up the views, then loads the data.
 */
abstract class BaseFragment : Fragment() {

    /** Run when the fragment is shown or hidden: loads the data again when it is shown. */
    val onHiddenChangedAction = Runnable {
        if (!isHidden && view != null) loadData()
    }

    abstract fun getRootLayoutId(): Int

    abstract fun setupViews()

    abstract fun loadData()

    abstract fun releaseResources()

    /** Hook for subclasses, run when the fragment has nothing (more) to show. */
    open fun onEmptyState() {}

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getRootLayoutId(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadData()
    }
}
