package app.scenes.networktest.ui

import app.base.strings.decode.TextDecoder
import app.media.model.ResultCallback
import app.device.util.AppLog2
import support.text.codec.runtime.StringDecoder
import kotlin.coroutines.Continuation

class SuspendResumer<T>(private val continuation: Continuation<Boolean>) : ResultCallback<T> {

    override fun accept(result: T) {
        val value = result as Boolean
        AppLog2.logInfo(
            TextDecoder.decode(byteArrayOf(), 65),
            StringDecoder.decryptString(byteArrayOf(), 93) + value
        )
        continuation.resumeWith(kotlin.Result.success(value))
    }
}
