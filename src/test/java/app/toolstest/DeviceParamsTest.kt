package app.toolstest

import android.Manifest
import android.app.Application
import app.device.info.DeviceParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceParamsTest {

    @Test
    fun paramsCarryTheProcessTagAndTheIdIsCachedForThirtySeconds() {
        val app = RuntimeEnvironment.getApplication()
        val process = Application.getProcessName().lowercase()
        // the app's own process passes the process-name check in both modes
        assertEquals(process, DeviceParams.getAppTag(true))
        assertEquals(process, DeviceParams.getAppTag(false))
        // the parameter keys are hidden strings (all empty here), so the last value put wins: the process tag
        assertTrue(DeviceParams.buildParams(true).containsValue(process))

        // a fresh id is served from the 30 s cache; an old one is looked up again (the ids are hidden, empty here)
        DeviceParams.ttlCache.cachedValue = "id-1"
        DeviceParams.ttlCache.cachedAt = System.currentTimeMillis()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        assertEquals("id-1", DeviceParams.getCachedId())
        DeviceParams.ttlCache.cachedAt = System.currentTimeMillis() - 30_001L
        assertEquals("", DeviceParams.getCachedId())
        assertTrue(System.currentTimeMillis() - DeviceParams.ttlCache.cachedAt < 30_000L)
    }
}
