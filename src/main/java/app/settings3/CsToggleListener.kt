package app.settings3

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.bootstrap.EventDispatcher
import app.startup.storage.KvStore
import app.text.cipher.StringCipher

class CsToggleListener(val csPref: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        if (csPref?.isChecked == true) {
            KvStore.getInstance().setRetryTime(System.currentTimeMillis())
            EventDispatcher.logError(StringCipher.decode(byteArrayOf(), 198))
        } else {
            KvStore.getInstance().setRetryTime(0L)
            EventDispatcher.logError(StringCipher.decode(byteArrayOf(), 251))
        }
        return false
    }
}
