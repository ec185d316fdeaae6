/*
 * Turns a permission request into a single Boolean callback. The short overload fills the
 * remaining arguments with null, null and 0.
 */
package app.camera.image

import permissions.request.PermissionRequester as ooooOOOo
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.fragment.app.Fragment as oOO0oo00_2
import io.reactivex.rxjava3.internal.functions.Functions as oOooO00O

object RequestSubscriber {
    private val NAME = StringDecoder.decryptString(byteArrayOf(), 68)

    @JvmStatic
    fun subscribe(
        subscriber: RequestSubscriber?,
        activity: oOO0oo00_2,
        permissions: Array<String>,
        extraPermissions: Array<String>?,
        callback: (Boolean) -> Unit,
        mask: Int
    ) {
        val defaultMask = mask and 4
        // Spreading copies permissions into a new list, and that list's array form is handed to
        // the requester. Errors go to RxJava's ON_ERROR_MISSING consumer and completion goes to
        // EMPTY_ACTION, so the callback only ever sees granted values.
        val list = mutableListOf(*permissions)
        // Requests the permissions and reports each result to the callback
        ooooOOOo(activity).request(*list.toTypedArray())
            .subscribe({ granted -> callback.invoke(granted) }, oOooO00O.ON_ERROR_MISSING, oOooO00O.EMPTY_ACTION)
    }

    /** Asks [activity] for [permissions] and reports whether they were granted to [callback]. */
    @JvmStatic
    fun subscribe(activity: oOO0oo00_2, permissions: Array<String>, callback: (Boolean) -> Unit) =
        subscribe(null, activity, permissions, null, callback, 0)
}
