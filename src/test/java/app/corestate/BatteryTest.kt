package app.corestate

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import app.lifecycle.Battery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BatteryTest {

    @Test
    fun batteryBroadcastIsReportedToTheListeners() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The battery service's name, the broadcast actions and the extras' keys are the code's
        // hidden strings, which this build hands back empty: the service is found under "" and
        // both receivers take the broadcast of action "", whose level and status share the key "".
        Shadow.extract<ShadowContextImpl>(app.baseContext)
            .setSystemService("", app.getSystemService(BatteryManager::class.java))

        val reported = CopyOnWriteArrayList<Int>()
        val delivered = CountDownLatch(1)
        Battery.listeners.register(Battery.Listener { charging ->
            reported += charging
            delivered.countDown()
        })
        Battery.trigger()

        app.sendBroadcast(Intent("").putExtra("", BatteryManager.BATTERY_STATUS_CHARGING))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(delivered.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(1), reported)
        assertEquals(1, Battery.state.charging)
        assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, Battery.state.level)
    }
}
