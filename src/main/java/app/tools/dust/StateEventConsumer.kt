/*
 * Receives the state updates from the URL opened by PermissionRequestLambda and logs each one
 * together with the flag captured there. Started and completed states are reported through
 * EventReporter. Any value that is not a UiState fails at the cast. For cancelled and failed
 * states the code only checks that the requesting fragment is not null.
 */
package app.tools.dust

import app.device.util.AppLog2
import app.http.request.model.UiState
import app.media.model.ResultCallback
import app.storage2.EventReporter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import java.util.Objects

internal class StateEventConsumer<T>(private val request: PermissionRequestLambda, private val granted: Boolean) : ResultCallback<T> {
    override fun accept(e: T) {
        // The cast is nullable, so a null value gets through it and reaches the else branch, which
        // does nothing beyond the log.
        e as UiState?
        val tag = TextDecoder.decode(byteArrayOf(), 241)
        // decodes an inline-encoded message prefix
        val bytes = byteArrayOf()
        // The loop runs from index 5 down to 1, so each byte is XORed with its neighbour before
        // that neighbour is itself changed. After the loop, byte 0 is XORed with a fixed constant.
        var index = 5
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (226 xor bytes[0].toInt()).toByte()
        AppLog2.logInfo(
            tag,
            String(bytes, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(), 236) + e +
                StringDecoder.decode(byteArrayOf(), 220) + granted
        )
        when (e) {
            UiState.STARTED -> EventReporter.reportSingle(StringDecoder.decode(byteArrayOf(), 117))
            UiState.COMPLETED -> EventReporter.reportEvent(TextDecoder.decode(byteArrayOf(), 44))
            UiState.CANCELLED -> run {
                // Objects.requireNonNull throws a NullPointerException if the fragment is null.
                // Otherwise nothing more happens for this state.
                Objects.requireNonNull(request.fragment)
            }
            UiState.FAILED -> run {
                Objects.requireNonNull(request.fragment)
            }
            else -> {}
        }
    }
}
