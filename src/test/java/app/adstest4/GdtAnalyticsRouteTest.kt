/*
 * Resolves the analytics route through ARouter, broadcasts an open_splash event with one parameter
 * through EventDispatcher, and checks that a message naming both the event and from=test was
 * logged under the AnalyticsAgent tag. The route is resolved before the broadcast, so the reporter
 * it brings in is in place when the event goes out.
 */
package app.adstest4

import app.bootstrap.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GdtAnalyticsRouteTest {

    @Test
    fun theRoutedProviderRegistersTheReporterThatSendsEventsWithTheDeviceParameters() {
        assertNotNull(ARouter.getInstance().build("/platform/analysegdt/gdt").navigation())

        EventDispatcher.broadcast("open_splash", mapOf("from" to "test"))

        val sent = ShadowLog.getLogsForTag("AnalyticsAgent").map { it.msg }
        // The list of all logged messages is the failure text, so a miss shows what was actually
        // sent.
        assertTrue(sent.toString(), sent.any { "open_splash" in it && "from=test" in it })
    }
}
