/*
 * Bridges a ResultCallback into a suspended coroutine by casting the result to Boolean, logging
 * it, and resuming the waiting continuation with it.
 */
package app.scenes.networktest.ui

import app.media.model.ResultCallback
import app.device.util.AppLog2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.coroutines.Continuation

class SuspendBoolResumer<T>(private val continuation: Continuation<Boolean>) : ResultCallback<T> {

    override fun accept(result: T) {
        // A non-Boolean result throws ClassCastException here, so the continuation is never
        // resumed.
        val value = result as Boolean
        AppLog2.logInfo(
            StringDecoder.decryptString(byteArrayOf(), 129),
            StringDecoder.decryptString(byteArrayOf(), 208) + value
        )
        continuation.resumeWith(kotlin.Result.success(value))
    }
}
