package app.ui.dialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.common.dialog.BaseDialogFragment
import ui.dialog.result.subscribe

/** Shows a page's dialogs and hands each code a dialog reports to the page, while the page ([owner]) lives. */
class MagicViewModel(private val owner: LifecycleOwner) {

    /** Shows [fragment] in [fragmentManager] under [tag]; [onResult] gets each code it reports. */
    fun showDialog(fragment: BaseDialogFragment, fragmentManager: FragmentManager, tag: String, onResult: (Int) -> Unit) {
        val results = fragment.showForResult(fragmentManager, tag).subscribe(onResult)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = results.dispose()
        })
    }
}
