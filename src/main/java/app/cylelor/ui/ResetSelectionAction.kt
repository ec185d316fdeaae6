/*
 * Logs an analytics event whose label depends on the current state's count, then sets the settings
 * store's limit to 256.
 */
package app.cylelor.ui

import app.analytics2.EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.jvm.internal.Lambda

class ResetSelectionAction(val owner: PrefStore) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val s1 = PrefStore.getState(owner).count
        EventTracker.logEvent(
            TextCipher.decryptString(byteArrayOf(), 1),
            when (s1) {
                // Counts 2 and 4 get their own labels, and any other count falls back to a shared
                // default.
                2 -> StringDecoder.decryptString(byteArrayOf(), 144)
                4 -> StringDecoder.decryptString(byteArrayOf(), 163)
                else -> TextCipher.decryptString(byteArrayOf(), 4)
            }
        )
        PrefStore.getState(owner).settingsStore.setLimit(256)
    }
}
