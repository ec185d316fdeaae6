package app.cleanertest7

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.cleaner.TaskRegistry
import app.junk.executor.scan.ScanCoordinator
import com.alibaba.android.arouter.exception.HandlerException
import com.app.sceneslib.manager.scenes.model.WechatCleanScenes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The WeChat clean card (id 21) as the card registry holds it: its scan and its tap. */
@RunWith(RobolectricTestRunner::class)
class WechatCleanCardTest {

    private val registry = TaskRegistry.getInstance()

    @Test
    fun scanWithoutWechatSkipsTheCardAndLeavesItsTextUnwritten() {
        val card = registry.findById(21)!!
        val other = registry.findById(101)!!
        val scans = ScanCoordinator.getInstance().activeScans.keys.toSet()
        var told = false
        try {
            assertTrue(card is WechatCleanScenes)
            card.registerObserver { told = true }
            val end = System.currentTimeMillis() + 10_000
            while (!card.isSkipped && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()

            // WeChat's package name is hidden (empty), so it is never found installed and the card is skipped
            assertTrue(card.isSkipped)
            assertFalse(21 in other.getStaleIds())
            // the size's highlight colour is hidden, so neither the note nor the text is written and the card is not told
            assertFalse(told)
            assertEquals("", card.cacheInfo.note.toString())
            assertEquals("", card.cacheInfo.description.toString())
        } finally {
            card.isSkipped = false
            ScanCoordinator.getInstance().activeScans.keys.retainAll(scans)
        }
    }

    @Test
    fun grantedTapIsRefusedAtItsHiddenPageAndTheCardIsNotMarkedShown() {
        val app = RuntimeEnvironment.getApplication()
        app.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val card = registry.findById(21)!!
        val shown = card.cacheInfo.lastShownTime

        // the grant is held, so the card opens its page, whose path is hidden (empty) and refused by ARouter
        val refused = runCatching { card.cleanWithConfirm(app) }.exceptionOrNull()

        assertTrue(refused is HandlerException)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(shown, card.cacheInfo.lastShownTime)
    }
}
