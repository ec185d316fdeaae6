package app.cleaner

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.bootstrap.Toaster

/**
 * The app's dialogs by number: a page registers how the dialog of a number is made, and [showDialog] shows it on an
 * activity, once at a time (the splash steps ask for 10 while the SDK is not set up, and for 12).
 */
class AudioAdapter private constructor() {

    private val factories = HashMap<Int, () -> DialogFragment>()

    /** Sets how the dialog of [id] is made. */
    fun register(id: Int, factory: () -> DialogFragment) {
        factories[id] = factory
    }

    /** Shows the dialog of [id] on [activity]; false when no dialog has that number, it is already showing or the activity's state is saved. */
    fun showDialog(activity: FragmentActivity, id: Int): Boolean {
        val factory = factories[id]
        if (factory == null) {
            Toaster.Logger.log("no dialog $id")
            return false
        }
        val manager = activity.supportFragmentManager
        val tag = "dialog_$id"
        if (manager.isStateSaved || manager.findFragmentByTag(tag) != null) return false
        factory().show(manager, tag)
        return true
    }

    companion object {
        private val shared by lazy { AudioAdapter() }

        @JvmStatic
        fun getInstance(): AudioAdapter = shared
    }
}
