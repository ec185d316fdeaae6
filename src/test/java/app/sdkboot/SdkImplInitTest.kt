/*
 * Checks that SdkImpl's init fills the config's log key, and that a second call leaves a key
 * changed in between untouched.
 */
package app.sdkboot

import android.os.Looper
import app.config.model2.AppConfigManager
import app.privacy.status.SdkImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkImplInitTest {

    @Test
    fun initRunsItsSetUpOnceAndTheSdkVersionIsEmptyBefore() {
        val sdk = SdkImpl()
        assertEquals("", sdk.getSdkVersion())

        sdk.init(RuntimeEnvironment.getApplication())
        // Idling runs the setup work that init posted to the main looper before the key is read.
        shadowOf(Looper.getMainLooper()).idle()
        val logKey = AppConfigManager.getInstance().logKey
        assertFalse(logKey.isEmpty())
        // no buy channel is matched without the platform's config server
        assertEquals(false, sdk.observeLogin().value)

        // If the setup ran again, it would replace this value.
        AppConfigManager.getInstance().logKey = "set after init"
        sdk.init(RuntimeEnvironment.getApplication())
        assertEquals("set after init", AppConfigManager.getInstance().logKey)
    }
}
