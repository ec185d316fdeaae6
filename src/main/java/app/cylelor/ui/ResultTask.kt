/*
 * Run as a no-argument callback, it logs a click event whose screen value depends on the view
 * model's count, then asks the settings store for the premium status with the argument 64.
 */
package app.cylelor.ui

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.analytics2.EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class ResultTask(private val fragment: CleanupFragment) : Function0<Unit> {

    override fun invoke() {
        val count = fragment.getViewModel().count
        val name = StringDecoder.decode(byteArrayOf(), 1)
        // Count 2 and count 4 each pick their own screen value; every other count uses the
        // fallback.
        val screen = when (count) {
            2 -> oOooO00O.o0o00o(byteArrayOf(), 144)
            4 -> oOooO00O.o0o00o(byteArrayOf(), 163)
            else -> StringDecoder.decode(byteArrayOf(), 4)
        }
        EventTracker.trackClick(name, screen)
        fragment.getViewModel().settingsStore.getPremiumStatus(64)
    }

}
