/*
 * Builds a settings screen that is registered with ARouter under a route path, and wires up its
 * preferences. Two switches take their checked state from times stored in KvStore's MMKV store,
 * and their clicks are handled by NewsToggleListener and CsToggleListener. Two more-settings
 * entries are handled by this fragment itself, which navigates to a decoded URL. onActivityCreated
 * sets the activity title and logs a decoded message.
 */
package app.settings3

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.bootstrap.EventDispatcher
import com.android.client.app.R.xml as ItemSource
import com.android.client.app.R.string as Strings
import app.router.extensions.navigateWithString
import app.startup.storage.KvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.preference.PreferenceFragmentCompat as BasePreferenceFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@Route(path = "/open/fragment/setting")
class SettingsFragment : BasePreferenceFragment(), Preference.OnPreferenceClickListener {

    companion object {
        init {
            // Decoded at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 79)
        }
    }

    /**
     * Compares the key against each more-settings string resource; any other key, or a detached
     * fragment whose context is null, does nothing.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val preferenceKey = preference.key
        if (preferenceKey == getString(Strings.open_key_lsc_news_more_settings)) {
            context?.let {
                val url = StringDecoder.decode(byteArrayOf(), 45)
                navigateWithString(it, url, StringCipher.decode(byteArrayOf(), 226))
            }
        } else if (preferenceKey == getString(Strings.open_key_cs_more_settings)) {
            context?.let {
                val url = StringCipher.decode(byteArrayOf(), 34)
                navigateWithString(it, url, StringCipher.decode(byteArrayOf(), 245))
            }
        }
        return false
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(ItemSource.open_settings)
        // Each switch is on while its stored time lies within the last 24 hours.
        var preference = findPreference<SwitchPreferenceCompat>(getString(Strings.open_key_lsc_news_close_24h))
        val startTime = KvStore.instance.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 23), 0L)
        val now = System.currentTimeMillis()
        // For example, a start time 23 hours ago gives checked, while 25 hours ago or the default
        // 0 gives unchecked; abs also counts a time up to 24 hours in the future as within range.
        preference?.isChecked = abs(now - startTime) <= TimeUnit.HOURS.toMillis(24L)
        preference?.onPreferenceClickListener = NewsToggleListener(preference)

        var newsPref = findPreference<CheckBoxPreference>(getString(Strings.open_key_lsc_news_more_settings))
        // Clicks on this entry come back to this fragment's onPreferenceClick.
        newsPref?.onPreferenceClickListener = this

        var csPref = findPreference<SwitchPreferenceCompat>(getString(Strings.open_key_cs_close_24h))
        val retryTime = KvStore.instance.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 30), 0L)
        val currentTime = System.currentTimeMillis()
        // Applies the same 24-hour test as the news switch, written as not-greater-than.
        csPref?.isChecked = !(abs(currentTime - retryTime) > TimeUnit.HOURS.toMillis(24L))
        csPref?.onPreferenceClickListener = CsToggleListener(csPref)

        // Reuses the variable for the second more-settings entry, which is also routed to
        // onPreferenceClick.
        newsPref = findPreference<CheckBoxPreference>(getString(Strings.open_key_cs_more_settings))
        newsPref?.onPreferenceClickListener = this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val currentActivity = activity
        currentActivity?.setTitle(StringCipher.decode(byteArrayOf(), 188))
        EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 12))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
