/*
 * Watches task state and, when a task has failed, logs the reason, dismisses the loading dialog
 * and shows a failure dialog for a result. Any other state, and null, is ignored. The dialog's
 * result goes to a FragmentDialogAction built with this observer.
 */
package app.background.edit.capture

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.ui.dialog.ChangeBgErrorDialog as FailureDialog
import app.camera.image.DownloadConfig as LogUtils
import app.background.edit.capture.FragmentDialogAction as DialogResultHandler
import app.common.state.TaskFailed
import app.common.state.TaskState
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oooO000.oOooO00O.oOooO00O.oOO0O0O.oOooO00O

class DialogEventObserver<T>(
    val activity: BackgroundEditActivity
) : Observer<T> {

    /** The screen, as the failure dialog's result handler reads it. */
    val viewModel get() = activity

    override fun onChanged(t: T) {
        // The cast assumes every observed value is a TaskState; a non-null value of another type
        // throws ClassCastException.
        val dialogEvent = t as TaskState?
        if (dialogEvent is TaskFailed) {
            LogUtils.get()
                .log(
                    StringDecoder.decode(byteArrayOf(), 18) +
                            dialogEvent.reason
                )

            // Dismissed first so the loading dialog is gone when the failure dialog appears.
            activity.loadingDialog.dismiss()

            val dialog = FailureDialog()
            val manager = activity.supportFragmentManager

            val label = StringDecoder.decode(byteArrayOf(), 153)

            oOooO00O.O00000O0(
                dialog.showForResult(manager, label),
                null,
                null,
                DialogResultHandler(this),
                3
            )
        }
    }
}
