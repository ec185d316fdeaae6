/*
 * Reports a name to Reporter for two ad event types. Ordinal 3 reports one decoded name. Ordinal 4
 * reports another and unlocks the host fragment's activity if it supports locking. Other types are
 * ignored.
 */
package app.ui.ads.view

import app.lock.api.LockableActivity
import app.media.model.ResultCallback
import app.overlay.support.Reporter
import app.ui.tile.ClickEvent
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class DrawerEventHandler<T>(val host: EmptyScreenFragment) : ResultCallback {
    override fun accept(event: Any?) {
        when ((event as ClickEvent).type.ordinal) {
            3 -> {
                val bs = byteArrayOf()
                // undo the XOR chain, last byte first
                for (i in 18 downTo 1) {
                    // Decoding from the end keeps each previous byte encoded while it is being
                    // used.
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (68 xor bs[0].toInt()).toByte()
                Reporter.reportName(String(bs, Charsets.UTF_8))
            }

            4 -> {
                Reporter.reportName(oOooO00O.o0o00o(byteArrayOf(), 249))
                // activity is null once the fragment is detached, so the is check fails and no
                // unlock happens.
                val ctx = host.activity
                if (ctx is LockableActivity) {
                    ctx.setLocked(false)
                }
            }

            else -> Unit
        }
    }
}
