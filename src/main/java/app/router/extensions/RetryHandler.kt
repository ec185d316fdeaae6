/*
 * Turns a result code into a boolean callback and retries the rationale check until a shared
 * attempt count reaches two.
 */
package app.router.extensions

import androidx.fragment.app.FragmentActivity
import app.media.model.ResultCallback

class RetryHandler(
    private val onResult: ResultCallback<Boolean>,
    private val activity: FragmentActivity
) : Function1<Int?, Unit> {

    // -1 reports success; any other result retries once more before reporting failure
    override fun invoke(p1: Int?) {
        if (p1 == -1) {
            onResult.accept(true)
        } else {
            // The counter lives on PermissionHelper and is never reset here, so attempts add up
            // across every RetryHandler instance.
            val attempts = ++PermissionHelper.requestCode
            if (attempts >= 2) {
                onResult.accept(false)
            } else {
                PermissionHelper.checkRationale(activity, onResult)
            }
        }
    }
}
