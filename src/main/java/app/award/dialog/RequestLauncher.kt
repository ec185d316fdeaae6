/*
 * Holds a lifecycle host and a ViewModelOwner built from it, and runs dialog-for-result requests
 * through that owner.
 */
package app.award.dialog

import android.app.Application
import androidx.fragment.app.FragmentManager
import app.core.di.AppComponentHolder
import app.base.core.common.di.holder.ViewModelOwner
import app.common.dialog.BaseDialogFragment
import androidx.lifecycle.LifecycleOwner as o0OOoo0o_2
import io.reactivex.rxjava3.kotlin.subscribeBy

class RequestLauncher(var host: o0OOoo0o_2) {
    val application: Application
    var dispatcher: ViewModelOwner
    init {
        val baseAppComponent = AppComponentHolder.baseAppComponent
        application = baseAppComponent.application
        dispatcher = ViewModelOwner(host)
    }
    fun launchTask(fragment: BaseDialogFragment, fragmentManager: FragmentManager, tag: String, onSuccess: (Int) -> Unit) {
        // The dialog is shown only when the dispatcher runs this Runnable, and each result emitted
        // by showForResult is forwarded to onSuccess.
        dispatcher.dispatch(Runnable {
            fragment.showForResult(fragmentManager, tag).subscribeBy {
                onSuccess(it)
            }
        })
    }
    companion object {
    }
}
