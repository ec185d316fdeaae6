package core.framework.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The app's base fragment: inflates [getRootLayoutId] (or the view of [createContentView]), then
 * runs [setupViews] and [loadData]; [releaseResources] runs when the view is destroyed.
 */
abstract class BaseFragment : Fragment() {

    /** Run when the fragment is shown or hidden: loads the data again when it is shown. */
    val onHiddenChangedAction = Runnable {
        if (!isHidden && view != null) loadData()
    }

    open fun getRootLayoutId(): Int = 0

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? =
        if (getRootLayoutId() != 0) inflater.inflate(getRootLayoutId(), container, false) else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadData()
    }

    open fun setupViews() {}

    open fun loadData() {}

    open fun releaseResources() {}

    /** Hook for subclasses, run when the fragment has nothing (more) to show. */
    open fun onEmptyState() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
