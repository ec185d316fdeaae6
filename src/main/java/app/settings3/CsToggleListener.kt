/*
 * Stores the cs switch's state in KvStore on each click: the current time as retry time when it is
 * checked, zero when it is not, each with a logged decoded message.
 */
package app.settings3

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.bootstrap.EventDispatcher
import app.startup.storage.KvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

class CsToggleListener(val csPref: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        if (csPref?.isChecked == true) {
            KvStore.instance.setRetryTime(System.currentTimeMillis())
            EventDispatcher.logError(StringCipher.decode(byteArrayOf(), 198))
        } else {
            // Zero lies far more than 24 hours from now, so SettingsFragment reads it back as off.
            KvStore.instance.setRetryTime(0L)
            EventDispatcher.logError(StringCipher.decode(byteArrayOf(), 251))
        }
        return false
    }
}
