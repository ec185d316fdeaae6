/*
 * Logs a share analytics event labelled by the current navigator value, then stores 32 in the
 * model's settings store.
 */
package app.cylelor.ui

import app.analytics2.EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class StatusUpdateAction(private val fragment: PrefStore) : () -> Unit {
    override fun invoke() {
        val nav = PrefStore.getModel(fragment).navigator
        EventTracker.trackShare(
            StringDecoder.decode(byteArrayOf(), 1),
            when (nav) {
                2 -> TextDecoder.decode(byteArrayOf(), 144)
                4 -> TextDecoder.decode(byteArrayOf(), 163)
                else -> StringDecoder.decode(byteArrayOf(), 4)
            }
        )

        PrefStore.getModel(fragment).settingsStore.put(32)
    }
}
