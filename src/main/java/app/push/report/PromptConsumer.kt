package app.push.report

import app.callbacks.utils.DebugLog
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.http.request.model.UiState
import app.media.model.ResultCallback

object PromptConsumer : ResultCallback<UiState> {
    override fun accept(result: UiState?) {
        // The tag is derived through the same decoder class as the message suffix.
        val tag = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 36)
        // Decode the message prefix in place: each byte is XOR-chained with the one before it.
        val bytes = byteArrayOf()
        // Walks from the last position down so each byte is combined with its predecessor before
        // that predecessor itself changes.
        var index = 12
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        // The first byte has no predecessor, so it is combined with a fixed constant instead.
        bytes[0] = (205 xor bytes[0].toInt()).toByte()
        // The log line is the decoded prefix, a decoded separator, and the result's string form,
        // which is "null" for a null result.
        DebugLog.logDebug(
            tag,
            String(bytes, Charsets.UTF_8) +
                StringDecoder.decode(byteArrayOf(), 103) + result
        )
    }
}
