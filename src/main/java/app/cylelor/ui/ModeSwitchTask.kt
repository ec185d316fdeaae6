/*
 * Callback for a CleanupFragment that reads the view model's tabs value, reports a share event to
 * EventTracker with a label chosen by that value, then sets the settings store mode to 2.
 */
package app.cylelor.ui

import app.analytics2.EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class ModeSwitchTask(val owner: CleanupFragment) : () -> Unit {
    override
    fun invoke() {
        val tabs = getViewModel(
            owner
        ).tabs
        EventTracker.trackShare(
            oOooO00O.o0o00o(byteArrayOf(), 76),
            when (tabs) {
                // Only tabs values 2 and 4 get their own label; any other value, such as 0 or 3,
                // takes the else label.
                2 -> {
                    oOooO00O.o0o00o(
                        byteArrayOf(), 144
                    )
                }
                4 -> {
                    oOooO00O.o0o00o(
                        byteArrayOf(), 163
                    )
                }
                else -> {
                    StringDecoder.decryptString(byteArrayOf(), 4)
                }
            }
        )
        getViewModel(owner).settingsStore.setMode(2)
    }
}
