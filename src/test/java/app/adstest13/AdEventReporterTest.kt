/*
 * Checks the log lines that the shared AdEventReporter writes for an ad's status changes and open
 * results. Each test swaps AppLogger's sink for one that keeps every message. The previous sink is
 * put back after each test, so logging elsewhere is unaffected once the test ends.
 */
package app.adstest13

import app.ad.manager.AdParam
import app.ad.sdk.manager.OpenError
import app.ad.sdk.manager.OpenResult
import app.ads.nativead.view.AdEventReporter
import app.logging.AppLogger
import app.logging.LogSink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdEventReporterTest {

    private val lines = mutableListOf<String>()
    private var previousSink: LogSink? = null

    @Before
    fun captureLog() {
        previousSink = AppLogger.getInstance().sink
        AppLogger.getInstance().sink = object : LogSink {
            override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
                lines += message
            }
        }
    }

    @After
    fun restoreLog() {
        AppLogger.getInstance().sink = previousSink
    }

    /**
     * Builds a param with id, platform and position set, whose open has failed through openFail
     * with two codes and two messages, so the status lines can be checked for them.
     */
    private fun failedAd(): AdParam =
        AdParam(mapOf("id" to "7", "platformName" to "net", "positionName" to "home")).apply {
            openFail("-2", "no fill", "40300", "sdk says no")
        }

    @Test
    fun aFailedStatusCarriesTheOpenErrorAndOtherStatusesDoNot() {
        val reporter = AdEventReporter.reporterProvider.value
        val ad = failedAd()

        // Each status change writes one line. The FAILED line names the id, platform and position
        // and carries the third and fourth openFail values; the SHOWN line carries neither.
        reporter.onStatusChanged(ad, AdParam.STATUS_FAILED)
        assertEquals(1, lines.size)
        val failed = lines[0]
        assertTrue(failed, failed.contains("7") && failed.contains("net") && failed.contains("home"))
        assertTrue(failed, failed.contains("[4]"))
        assertTrue(failed, failed.contains("40300") && failed.contains("sdk says no"))

        reporter.onStatusChanged(ad, AdParam.STATUS_SHOWN)
        val shown = lines[1]
        assertTrue(shown, shown.contains("[3]"))
        assertFalse(shown, shown.contains("40300") || shown.contains("sdk says no"))
    }

    @Test
    fun aFailedOpenIsLoggedWithItsReason() {
        val reporter = AdEventReporter.reporterProvider.value
        // Only the failed open's line ends with the OpenError's reason.
        reporter.onOpenResult(failedAd(), OpenResult.FAILED, OpenError("timeout"))
        reporter.onOpenResult(failedAd(), OpenResult.SUCCESS, null)
        assertEquals(2, lines.size)
        assertTrue(lines[0], lines[0].endsWith("timeout"))
        assertFalse(lines[1], lines[1].contains("timeout"))
    }
}
