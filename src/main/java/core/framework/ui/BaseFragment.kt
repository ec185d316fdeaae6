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

    /** Run each time the fragment is shown or hidden. */
    var onHiddenChangedAction: Runnable = Runnable {}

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

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
