/*
 * A no-argument callback that reports a screen event to EventTracker. It picks the position label
 * from the view model's count (2, 4 or anything else), then calls settingsStore.update(2).
 */
package app.cylelor.ui

import app.analytics2.EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import kotlin.jvm.internal.Lambda

class ResetStatusTask(val host: VideoCleanFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val count = host.getViewModel().count
        val msg = StringDecoder.decryptString(byteArrayOf(), 46)
        // Every count other than 2 and 4 shares the fallback label.
        val positionName = when(count) {
            2 -> StringDecoder.decryptString(byteArrayOf(), 144)
            4 -> StringDecoder.decryptString(byteArrayOf(), 163)
            else -> TextDecoder.decode(byteArrayOf(), 4)
        }
        EventTracker.trackScreen(msg, positionName)
        host.getViewModel().settingsStore.update(2)
    }
}
