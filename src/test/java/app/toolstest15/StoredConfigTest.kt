/*
 * Tests AppConfigManager in two ways. A config saved through its service is read back by
 * requestConfig(false), so getConfig returns its params. requestAppVersions answers false.
 * Dispatchers.Main is replaced with an unconfined test dispatcher around each test, so coroutine
 * work sent to Main runs at once.
 */
package app.toolstest15

import android.os.Looper
import app.config.model2.AppConfigManager
import app.console.config.AppConfig
import app.network.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StoredConfigTest {

    /**
     * UnconfinedTestDispatcher runs Main-dispatched work immediately on the calling thread, so the
     * published config is readable right after the call.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * resetMain undoes setMain so that the replaced Main dispatcher does not carry into other
     * tests.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aStoredConfigIsReadBackAndPublishedWithoutARequest() {
        val manager = AppConfigManager.instance
        val stored = ApiResponse(0, "ok", AppConfig(params = mapOf("tab" to "6")))

        val kept = runBlocking { manager.service.saveProfile(stored) }
        // With false, the stored profile is expected to be used, since no server is set up for
        // this call.
        val published = runBlocking { manager.requestConfig(false) }
        shadowOf(Looper.getMainLooper()).idle()

        // Both the save and the request must report success before the published params are
        // compared.
        assertTrue(kept && published)
        assertEquals(mapOf("tab" to "6"), manager.getConfig()?.params)
    }

    @Test
    fun theSignedVersionsRequestFailsOnTheHiddenServerAddress() {
        // the service's base URL is hidden (empty), so Retrofit refuses it and the request answers failed
        assertFalse(runBlocking { AppConfigManager.instance.requestAppVersions() })
    }
}
