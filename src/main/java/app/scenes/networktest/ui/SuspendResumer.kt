/*
 * Turns a ResultCallback result into a coroutine resumption: the value is cast to Boolean, logged,
 * then handed to the waiting continuation.
 */
package app.scenes.networktest.ui

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.media.model.ResultCallback
import app.device.util.AppLog2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.coroutines.Continuation

class SuspendResumer<T>(private val continuation: Continuation<Boolean>) : ResultCallback<T> {

    override fun accept(result: T) {
        val value = result as Boolean
        AppLog2.logInfo(
            TextDecoder.decode(byteArrayOf(), 65),
            StringDecoder.decryptString(byteArrayOf(), 93) + value
        )
        // Resumes only with success, so the suspended caller receives the Boolean as its return
        // value and never an exception from this path.
        continuation.resumeWith(kotlin.Result.success(value))
    }
}
