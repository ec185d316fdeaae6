/*
 * Wraps the Activity Result permission request in an Observable: if everything is already granted
 * it answers at once, otherwise a one-off launcher asks the user and reports the result.
 */
package app.permissions

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicInteger

/** Asks the user for runtime permissions from [activity]; the stream gives true when all of them are granted, then ends. */
class PermissionRequest(private val activity: FragmentActivity) {

    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            emitter.onNext(true)
            emitter.onComplete()
            return@create
        }
        // The counter makes each request's registry key distinct, so overlapping requests don't
        // replace one another.
        val key = "permission_request_" + counter.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // This register call takes no lifecycle owner, so the callback unregisters the launcher
        // itself. The launcher is declared beforehand so the lambda can reach it.
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // A permission missing from the result counts as denied.
            emitter.onNext(permissions.all { result[it] == true })
            emitter.onComplete()
        }
        launcher.launch(arrayOf(*permissions))
    }

    companion object {
        private val counter = AtomicInteger()
    }
}
