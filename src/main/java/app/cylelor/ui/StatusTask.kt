/*
 * Follows the same pattern as ResetStatusTask but for CleanupFragment. It reports a share event
 * labelled by the view model's count, then calls settingsStore.update(128).
 */
package app.cylelor.ui

import app.analytics2.EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import kotlin.jvm.internal.Lambda

class StatusTask(val host: CleanupFragment)  : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
         val count = host.getViewModel().count
        val msg = TextDecoder.decode(byteArrayOf(), 1)
        // Any count besides 2 or 4, including 0, takes the else label.
        val positionName = when(count) {
            2 -> StringDecoder.decryptString(byteArrayOf(), 144)
            4 -> StringDecoder.decryptString(byteArrayOf(), 163)
            else -> TextDecoder.decode(byteArrayOf(), 4)
        }
        EventTracker.trackShare(msg, positionName)

        val settingsStore = host.getViewModel().settingsStore
        settingsStore.update(128)
    }
}
