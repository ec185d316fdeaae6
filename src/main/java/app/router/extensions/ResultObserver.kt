/*
 * Runs a non-forced SDK init through the helper whenever a non-null response arrives.
 */
package app.router.extensions

import androidx.lifecycle.Observer
import app.network.model.ApiResponse
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ResultObserver<T>(private val helper: SdkPrepareHelper) : Observer<T?> {

    override fun onChanged(t: T?) {
        // A null response does nothing. Any other non-ApiResponse value fails this cast.
        val response = t as ApiResponse<*>?
        response?.let { helper.runInit(StringDecoder.decode(byteArrayOf(), 208)) }
    }
}
