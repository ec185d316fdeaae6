/*
 * Reacts to an integer state for the loading dialog, leaving the screen for any state except -1
 * and otherwise resuming the wait.
 */
package app.download.ui

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.bootstrap.EventDispatcher

internal class DownloadStateHandler(
    private val fragment: LoadingResultDialog
) : (Int) -> Unit {
    
    /**
     * dismissAllowingStateLoss closes the dialog even after the activity has saved its state, and
     * then the host activity finishes.
     */
    override fun invoke(state: Int) {
        if (state != -1) {
            EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 129))
            fragment.dismissAllowingStateLoss()
            fragment.requireActivity().finish()
        } else {
            EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 101))
            fragment.isDismissing = false
            val progressBar = fragment.binding.progressBar
            // Only an exact 99 triggers finishLoading; at any other value the dialog keeps waiting
            // for more progress.
            if (progressBar.progress == 99) {
                fragment.finishLoading()
            }
        }
    }
}
