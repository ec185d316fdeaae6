/*
 * Logs each ad event that a scene popup receives and reacts to two of its types. Ordinal 3
 * broadcasts one key–value pair under the owner's state id. Ordinal 4 broadcasts another pair,
 * clears the owner's pending flag and unlocks the activity if it supports locking. Every other
 * type is only logged.
 */
package app.ads.delaycontrol

import androidx.fragment.app.FragmentActivity
import app.bootstrap.EventDispatcher.broadcast
import kotlin.collections.mapOf as paramsOf
import app.lock.api.LockableActivity
import app.lock.help.ServiceLocator
import app.media.model.ResultConsumer as ResultCallback
import app.splash.sdk.ad.event.model.AdEvent as ClickEvent
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import kotlin.text.Charsets

class ActivityEventConsumer<T>(
    val owner: PopupScenesViewModel,
    val activity: FragmentActivity
) : ResultCallback {
    override fun accept(result: Any?) {
        // The cast throws when the result is not a ClickEvent, null included, so callers must
        // deliver only that type.
        val ev = result as ClickEvent
        val logger = ServiceLocator.getService()
        val bs = byteArrayOf()
        // undo the XOR chain, last byte first
        for (i in 18 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (145 xor bs[0].toInt()).toByte()
        logger.log("${PopupScenesViewModel.logPrefix} ${String(bs, Charsets.UTF_8)}$ev")
        when (ev.type.ordinal) {
            3 -> {
                broadcast(
                    owner.state.id,
                    paramsOf(StringDecoder.decode(byteArrayOf(), 52) to oOooO00O.o0o00o(byteArrayOf(), 27))
                )
            }

            4 -> {
                broadcast(
                    owner.state.id,
                    paramsOf(oOooO00O.o0o00o(byteArrayOf(), 49) to oOooO00O.o0o00o(byteArrayOf(), 83))
                )
                // compareAndSet changes the flag only while it is still true, so a repeated
                // ordinal 4 event leaves it false.
                owner.pending.compareAndSet(true, false)

                val ctx = activity
                // Activities that are not LockableActivity skip the unlock.
                if (ctx is LockableActivity) {
                    ctx.setLocked(false)
                }
            }

            else -> Unit
        }
    }
}
