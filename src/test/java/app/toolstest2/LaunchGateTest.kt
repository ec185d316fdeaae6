/*
 * Checks that ActionLauncher's start gate answers from whatever Settings2 provider sits on the
 * shared SettingsImpl instance, and that stopping the gate from an activity starts MainActivity
 * with the launch intent's data. The provider is swapped before each onStart call, so each
 * assertion reads the answers of the provider set just before it. The @After step clears the
 * provider again for later tests.
 */
package app.toolstest2

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.binding.main.ActionLauncher
import app.main.MainActivity
import app.media.model.ResultCallback
import app.settings2.Settings2
import app.settings2.SettingsImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchGateTest {

    /**
     * Fixed-answer provider: check hands the enabled flag to the callback at once, on the calling
     * thread, and resolve never gives a page.
     */
    private class Answers(val enabled: Boolean, val visible: Boolean) : Settings2 {
        override fun isEnabled() = enabled
        override fun check(callback: ResultCallback<Boolean>) = callback.accept(enabled)
        override fun isVisible() = visible
        override fun resolve(type: Int, key: String): Fragment? = null
    }

    @After
    fun clear() {
        // SettingsImpl.instance is one shared object for the whole process, so a provider left
        // here would change the answers other test classes see.
        SettingsImpl.instance.delegate = null
    }

    @Test
    fun gateFollowsTheSettingsAndStopOpensTheMainScreenWithTheLink() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = ActionLauncher()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://open"))

        SettingsImpl.instance.delegate = Answers(enabled = true, visible = true)
        assertEquals(1, launcher.onStart(app, intent))
        SettingsImpl.instance.delegate = Answers(enabled = false, visible = false)
        assertEquals(1, launcher.onStart(app, intent))
        SettingsImpl.instance.delegate = Answers(enabled = false, visible = true)
        // Of the three pairs tried, only visible but not enabled gives 0; both true and both false
        // give 1.
        assertEquals(0, launcher.onStart(app, intent))
        // no settings provider: not enabled, not visible
        SettingsImpl.instance.delegate = null
        assertEquals(1, launcher.onStart(app, intent))

        // the splash screen stops the gate: it opens the main screen with the launch link
        val splash = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        assertEquals(0, launcher.onStop(splash, intent))
        // nextStartedActivity takes the next recorded start off the shadow's queue, so this reads
        // the start that onStop made.
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(Uri.parse("app://open"), started.data)
    }
}
