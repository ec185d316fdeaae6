package app.corestate

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.model2.AppConfigManager
import app.console.config.AppConfig
import app.log.window.TimeWindowTask
import app.network.model.ApiResponse
import app.privacy.provider.PrivacyStatus
import app.startup.holder.ServiceHolder
import app.storage.AppContextHolder
import kotlinx.coroutines.runBlocking
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TimeWindowTaskTest {

    /** The device switch: notes each opt-out the task sets. */
    class DeviceSwitch(var allowed: Boolean) : PrivacyStatus {
        val optOuts = mutableListOf<Boolean>()

        override fun setOptOut(context: Context, optOut: Boolean): Boolean {
            optOuts += optOut
            return true
        }

        override fun isTrackingAllowed(context: Context): Boolean = allowed
    }

    @Before
    fun setUp() {
        // what the line proposed for App.onCreate does
        AppContextHolder.application = RuntimeEnvironment.getApplication()
    }

    /** Publishes a remote config whose window fraction is [fraction], under the key ConfigReader reads. */
    private fun remoteFraction(fraction: String) {
        val key = TextDecoder.oOooO00O(byteArrayOf(), 12)
        @Suppress("UNCHECKED_CAST")
        (AppConfigManager.instance.configState as MutableLiveData<ApiResponse<AppConfig>>).value =
            ApiResponse(data = AppConfig(params = mapOf(key to fraction)))
    }

    @Test
    fun optsOutInsideTheWindowAndBackInOutsideIt() {
        val task = TimeWindowTask()

        // no remote fraction: the window is the whole hour
        val inside = DeviceSwitch(allowed = true)
        ServiceHolder.getInstance().privacyStatus = inside
        assertTrue(runBlocking { task.doWork() })
        assertEquals(listOf(true), inside.optOuts)
        assertFalse(task.isRetriable())
        // already opted out: nothing to set
        val optedOut = DeviceSwitch(allowed = false)
        ServiceHolder.getInstance().privacyStatus = optedOut
        assertFalse(runBlocking { task.doWork() })
        assertEquals(emptyList<Boolean>(), optedOut.optOuts)

        // fraction 0: no minute of the hour is inside the window
        remoteFraction("0")
        val outside = DeviceSwitch(allowed = false)
        ServiceHolder.getInstance().privacyStatus = outside
        assertTrue(runBlocking { task.doWork() })
        assertEquals(listOf(false), outside.optOuts)
        val delay = task.nextDelayMillis(0)
        assertTrue(delay in 1..3_600_000L)

        // a fraction inside (0, 1) keeps the task retrying
        remoteFraction("0.5")
        assertTrue(task.isRetriable())
    }
}
