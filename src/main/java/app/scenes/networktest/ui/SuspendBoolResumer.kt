package app.scenes.networktest.ui

import app.media.model.ResultCallback
import app.device.util.AppLog2
import support.text.codec.runtime.StringDecoder
import kotlin.coroutines.Continuation

class SuspendBoolResumer<T>(private val continuation: Continuation<Boolean>) : ResultCallback<T> {

    override fun accept(result: T) {
        val value = result as Boolean
        AppLog2.logInfo(
            StringDecoder.decryptString(byteArrayOf(), 129),
            StringDecoder.decryptString(byteArrayOf(), 208) + value
        )
        continuation.resumeWith(kotlin.Result.success(value))
    }
}
