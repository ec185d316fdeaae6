/*
 * Stores the news switch's state in KvStore on each click: the current time as start time when it
 * is checked, zero when it is not, each with a logged decoded message.
 */
package app.settings3

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.bootstrap.EventDispatcher
import app.startup.storage.KvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class NewsToggleListener(val newsPref: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        if (newsPref?.isChecked == true) {
            KvStore.instance.setStartTime(System.currentTimeMillis())
            EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 74))
        } else {
            // Zero lies far more than 24 hours from now, so SettingsFragment reads it back as off.
            KvStore.instance.setStartTime(0L)
            EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 152))
        }
        return false
    }
}
