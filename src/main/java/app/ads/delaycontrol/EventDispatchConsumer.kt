/*
 * Handles ad events for a labeled source and logs each one with its label. For ordinals 3, 4, 6
 * and 7 it broadcasts one key–value pair under the owner's state id. It then hands the event type
 * to the next callback. Unlike ActivityEventConsumer, it never touches the pending flag or unlocks
 * an activity, and leaves any further handling to that next consumer.
 */
package app.ads.delaycontrol

import app.bootstrap.EventDispatcher.broadcast
import kotlin.collections.mapOf as paramsOf
import app.lock.help.ServiceLocator
import app.media.model.ResultConsumer as ResultCallback
import app.splash.sdk.ad.event.model.AdEvent as ClickEvent
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import kotlin.text.Charsets

class EventDispatchConsumer<T>(
    val owner: PopupScenesViewModel,
    val label: String,
    val next: ResultCallback
) : ResultCallback {
    override fun accept(result: Any?) {
        // Any result that is not a ClickEvent, null included, makes the cast throw before any
        // logging or forwarding happens.
        val ev = result as ClickEvent
        val logger = ServiceLocator.getService()
        val bs = byteArrayOf()
        // undo the XOR chain, last byte first
        for (i in 21 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (10 xor bs[0].toInt()).toByte()
        // The label sits between the decoded text and the event, so each log line names its
        // source.
        logger.log(
            "${PopupScenesViewModel.logPrefix} ${String(bs, Charsets.UTF_8)}$label${oOooO00O.o0o00o(byteArrayOf(), 79)}$ev"
        )
        when (ev.type.ordinal) {
            3 -> {
                broadcast(
                    owner.state.id,
                    paramsOf(oOooO00O.o0o00o(byteArrayOf(), 189) to StringDecoder.decode(byteArrayOf(), 66))
                )
            }
            4 -> {
                broadcast(
                    owner.state.id,
                    paramsOf(StringDecoder.decode(byteArrayOf(), 72) to oOooO00O.o0o00o(byteArrayOf(), 112))
                )
            }
            6 -> {
                broadcast(
                    owner.state.id,
                    paramsOf(oOooO00O.o0o00o(byteArrayOf(), 109) to oOooO00O.o0o00o(byteArrayOf(), 148))
                )
            }
            7 -> {
                broadcast(
                    owner.state.id,
                    paramsOf(StringDecoder.decode(byteArrayOf(), 17) to StringDecoder.decode(byteArrayOf(), 104))
                )
            }
            else -> Unit
        }
        // This runs after the when block for every event, matched or not. So next sees every type,
        // and sees each one after any broadcast has already gone out.
        next.accept(ev.type)
    }
}
