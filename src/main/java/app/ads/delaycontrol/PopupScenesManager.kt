/*
 * Holds process-wide popup state in one object: a showing flag, the running Job and a lazily built
 * Gson. dismiss logs, cancels that Job if it is still active and clears the flag. logEvent tags
 * the params summary with an index before reporting through Reporter.
 */
package app.ads.delaycontrol

import app.lock.help.EventRegistry
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as ServiceLocator
import app.overlay.support.Reporter
import app.anim.model.AnimParams
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import com.google.gson.Gson
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

object PopupScenesManager {

    @JvmField
    val logTag = StringCodec.decode(byteArrayOf(), 231)
    @JvmField
    val isShowing = AtomicBoolean(false)
    @JvmField
    var currentJob: Job? = null
    /**
     * The Gson instance is built on first access of this lazy value and then reused.
     */
    @JvmField
    val coroutineScope = lazy { Gson() }

    init {
        // Runs once when the object is first loaded, so this single listener is added one time.
        EventRegistry.listeners.addIfAbsent(object {})
    }

    fun dismiss() {
        ServiceLocator.getService().info(logTag + StringCodec.decode(byteArrayOf(), 234))
        currentJob?.let { if (it.isActive) it.cancel() }
        // Cleared after cancelling, so a new show may start even while the old Job winds down.
        isShowing.set(false)
    }

    fun logEvent(params: AnimParams, i: Int, flag: Boolean) {
        // For example, summary "abc" with i = 2 becomes "abc#2".
        params.summary = params.summary + "#" + i
        // The decoded value is not used.
        if (flag) {
            decryptString(byteArrayOf(), 136)
        } else {
            decryptString(byteArrayOf(), 250)
        }
        Reporter.report(params.label, mapOf(StringCodec.decode(byteArrayOf(), 112) to decryptString(byteArrayOf(), 169)))
    }
}
