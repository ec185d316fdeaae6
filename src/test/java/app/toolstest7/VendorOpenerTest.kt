/*
 * Checks that FeatureProvider chooses the settings opener from the phone's manufacturer. A brand
 * it doesn't list gets AndroidSettingsLauncher, and "HUAWEI" gets a VendorSettingsOpener. That
 * opener starts an explicit vendor component marked single top. A second test shows
 * VendorAutoStart falling back to an implicit action intent started in a new task when the vendor
 * component isn't installed.
 */
package app.toolstest7

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import app.autostart.vendor.VendorAutoStart
import app.autostart.vendor.VendorSettingsOpener
import app.feature.FeatureProvider
import app.settings.launcher.AndroidSettingsLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class VendorOpenerTest {

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theBrandsOpenerStartsItsVendorsScreen() {
        // a phone of no listed brand gets the plain opener
        assertEquals(AndroidSettingsLauncher::class.java, FeatureProvider.getInstance().createFeature().javaClass)

        ShadowBuild.setManufacturer("HUAWEI")
        val launcher = FeatureProvider.getInstance().createFeature()
        assertTrue(launcher is VendorSettingsOpener)

        // the font tool's page: the vendor's own settings component (its names are hidden), on top of its task
        val activity = activity()
        assertTrue(launcher.toggleType611(activity))
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started.component)
        // The flags are masked, so other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, started.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    @Test
    fun aVendorScreenThePhoneLacksFallsBackToThePlainSettingsScreen() {
        val activity = activity()
        // With activity checking on, a start whose intent the package manager can't resolve
        // throws, so only a resolvable fallback passes.
        shadowOf(activity.application).checkActivities(true)
        // the phone has the plain settings screen (its action is hidden, so empty) but no vendor component
        val settings = ComponentName(activity, "PlainSettings")
        val packages = shadowOf(activity.packageManager)
        packages.addActivityIfNotPresent(settings)
        // Implicit startActivity intents match only filters with the default category, so the
        // filter needs CATEGORY_DEFAULT to resolve.
        packages.addIntentFilterForActivity(settings, IntentFilter("").apply { addCategory(Intent.CATEGORY_DEFAULT) })

        assertTrue(VendorAutoStart().openBatterySettings(activity))
        val started = shadowOf(activity).nextStartedActivity
        // No component shows that the implicit action intent was used instead of the vendor
        // component.
        assertNull(started.component)
        assertEquals("", started.action)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
