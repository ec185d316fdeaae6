/*
 * Logs each incoming tile click event together with the prefix. When the event type ordinal is 3,
 * 4, 6 or 7, it broadcasts a one-entry key/value map for the current page through EventDispatcher.
 * It then forwards the event type to the wrapped callback, so any page broadcast is sent before
 * the callback runs.
 */
package app.ads.delaycontrol

import app.bootstrap.EventDispatcher
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as ServiceLocator
import app.media.model.ResultConsumer as ResultCallback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.ui.tile.ClickEvent

class BaseBinderMapper<T>(
    private val appContext: AppContext,
    private val prefix: String,
    private val callback: ResultCallback
) : ResultCallback {
    override fun accept(value: Any) {
        // The cast is unconditional, so any other value throws ClassCastException before logging,
        // broadcasting or forwarding happens.
        val tileEvent = value as ClickEvent<*>
        val logger = ServiceLocator.logger()
        // Inline-encoded log label: each byte is chained with the previous one, the first with a fixed key
        val bytes = byteArrayOf()
        // Walks downward, so each byte is combined with its predecessor while that predecessor is
        // still unchanged.
        for (index in 22 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (202 xor bytes[0].toInt()).toByte()
        logger.log(
            "${AppContext.TAG} ${String(bytes, Charsets.UTF_8)}$prefix${StringDecoder.decode(byteArrayOf(), 159)}$tileEvent"
        )
        // Each branch reads appContext.pageInfo().pageId at event time. Ordinals not listed fall
        // to else and broadcast nothing.
        when (tileEvent.type.ordinal) {
            3 -> {
                EventDispatcher.broadcast(
                    appContext.pageInfo().pageId,
                    mapOf(TextDecoder.decode(byteArrayOf(), 19) to StringDecoder.decode(byteArrayOf(), 11))
                )
            }
            4 -> {
                EventDispatcher.broadcast(
                    appContext.pageInfo().pageId,
                    mapOf(StringDecoder.decode(byteArrayOf(), 132) to TextDecoder.decode(byteArrayOf(), 133))
                )
            }
            6 -> {
                EventDispatcher.broadcast(
                    appContext.pageInfo().pageId,
                    mapOf(StringDecoder.decode(byteArrayOf(), 190) to StringDecoder.decode(byteArrayOf(), 83))
                )
            }
            7 -> {
                EventDispatcher.broadcast(
                    appContext.pageInfo().pageId,
                    mapOf(TextDecoder.decode(byteArrayOf(), 120) to StringDecoder.decode(byteArrayOf(), 121))
                )
            }
            else -> Unit
        }
        // Runs for every event, matched or not, and passes only the type, not the whole event.
        callback.accept(tileEvent.type)
    }
}
