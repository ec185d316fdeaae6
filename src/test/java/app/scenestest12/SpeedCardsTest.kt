package app.scenestest12

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.cleaner.registry.CleanTaskRegistry
import app.junk.executor.scan.ScanCoordinator
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The QQ and WeChat speed cards as the card registry holds them: the QQ card's scan, and the WeChat card's tap. */
@RunWith(RobolectricTestRunner::class)
class SpeedCardsTest {

    @Test
    fun qqCardScanWithoutQQLeavesTheCardOutOfSuggestions() {
        val card = CleanTaskRegistry.instance.findById(7)!!
        val other = CleanTaskRegistry.instance.findById(101)!!
        val scans = ScanCoordinator.getInstance().activeScans.keys.toSet()
        var told = false
        try {
            card.registerObserver { told = true }
            val end = System.currentTimeMillis() + 10_000
            while (!card.isSkipped && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()

            // QQ's package name is hidden (empty), so it is never found installed and the card is skipped
            assertTrue(card.isSkipped)
            assertFalse(7 in other.getStaleIds())
            // the size's highlight colour is hidden, so the card's text is never made and the card is not told
            assertFalse(told)
            assertEquals("", card.cacheInfo.description.toString())
        } finally {
            card.isSkipped = false
            ScanCoordinator.getInstance().activeScans.keys.retainAll(scans)
        }
    }

    @Test
    fun grantedWechatCardTapIsRefusedAtItsHiddenPage() {
        val app = RuntimeEnvironment.getApplication()
        app.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val card = CleanTaskRegistry.instance.findById(3)!!
        val shown = card.cacheInfo.lastShownTime

        // the grant is held, so the card opens its page, whose route host is a hidden (empty) path that ARouter refuses
        val refused = runCatching { card.cleanWithConfirm(app) }.exceptionOrNull()

        assertTrue(refused is HandlerException)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(shown, card.cacheInfo.lastShownTime)
    }
}
