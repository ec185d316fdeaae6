/*
 * Opens the settings page through ContainerActivity with its route extra and checks that the
 * 24-hour hide switch keeps its state on a fresh page. openSettings builds and sets up the
 * activity, drains the main looper, expects exactly one fragment and returns the switch found by
 * its preference key. The second call builds a new activity, so finding the switch checked there
 * shows the value was stored, not held in memory.
 */
package app.scenestest2

import android.content.Intent
import android.os.Looper
import androidx.preference.SwitchPreferenceCompat
import app.container.ContainerActivity
import app.settings3.SettingsFragment
import com.android.client.app.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {

    private fun openSettings(): SwitchPreferenceCompat {
        // the container's extra key is one of the code's hidden strings
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("", "/open/fragment/setting")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // The container's page must be added by the time single() runs; idling the looper lets its
        // posted work finish first.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.single() as SettingsFragment
        return page.findPreference(page.getString(R.string.open_key_cs_close_24h))!!
    }

    @Test
    fun hideFor24HoursSwitchStoresTheTimeAndReadsItBack() {
        val switch = openSettings()
        assertFalse(switch.isChecked)
        switch.performClick()
        assertTrue(openSettings().isChecked)
    }
}
