// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, served by JitPack only), under the
// name the app's copy has: asks for runtime permissions through the app's own PermissionRequest.
package permissions.request

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.permissions.PermissionRequest
import io.reactivex.rxjava3.core.Observable

class PermissionRequester(private val activity: FragmentActivity) {

    /** Asks from the activity that holds [fragment]. */
    constructor(fragment: Fragment) : this(fragment.requireActivity())

    /** Asks for all of [names] at once; gives true when every one is granted (a null name fails, as the library's request does). */
    fun request(vararg names: String?): Observable<Boolean> = PermissionRequest(activity).request(*names.map { it!! }.toTypedArray())

    /** Asks for [name]; gives its result once the user has answered. */
    fun requestEach(name: String): Observable<PermissionResult> =
        PermissionRequest(activity).request(name).map { granted ->
            PermissionResult(name, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name))
        }

    companion object {
        /** The item that starts a request stream. */
        @JvmField
        val TRIGGER = Any()
    }
}
