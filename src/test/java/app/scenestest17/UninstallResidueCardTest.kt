package app.scenestest17

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.cleaner.TaskRegistry
import app.cooling.card.UninstallCleanTask
import app.junk.executor.scan.ScanCoordinator
import app.message.MediaRecord
import app.scenes.ScenesActivity
import com.app.sceneslib.manager.scenes.config.CleanerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The uninstall-residue card (id 8) as the card registry holds it: its scan and its tap. */
@RunWith(RobolectricTestRunner::class)
class UninstallResidueCardTest {

    private val registry = TaskRegistry.getInstance()

    private fun scan(card: app.cleaner.CleanTask): Boolean {
        var told = false
        card.registerObserver { told = true }
        val end = System.currentTimeMillis() + 10_000
        while (!told && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return told
    }

    @Test
    fun scanWritesTheSizeFoundOrTheFixedNoteWhenTheConfigSaysSo() {
        val card = registry.findById(8)!!
        val scans = ScanCoordinator.getInstance().activeScans.keys.toSet()
        val description = card.cacheInfo.description
        try {
            assertTrue(card is UninstallCleanTask)

            // the scan found nothing worth naming here, so a size of 10 to 15 MB is written, with its unit
            assertTrue(scan(card))
            val text = card.cacheInfo.description.toString()
            assertTrue(text, Regex("\\d").containsMatchIn(text))

            // with the clean cards' fixed note switched on, the note (hidden, empty) replaces the size
            CleanerConfig.instance.isEnabled = true
            assertTrue(scan(card))
            assertEquals("", card.cacheInfo.description.toString())
        } finally {
            CleanerConfig.instance.isEnabled = false
            card.cacheInfo.description = description
            ScanCoordinator.getInstance().activeScans.keys.retainAll(scans)
        }
    }

    @Test
    fun grantedTapOpensTheScenePageWithCardsOutsideItsMenu() {
        val app = RuntimeEnvironment.getApplication()
        app.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val card = registry.findById(8)!!
        val shown = card.cacheInfo.lastShownTime
        try {
            assertTrue(card.needsPermission())
            assertTrue(card.cleanWithConfirm(app))

            val started = shadowOf(app).nextStartedActivity
            assertEquals(ScenesActivity::class.java.name, started.component!!.className)
            val record = started.getParcelableExtra<MediaRecord>("")!!
            assertEquals(8, record.type)
            // its menu adds ids 1, 10 and 16 to the shared ones and its own
            for (id in listOf(1, 10, 16, 17, 18, 20, 8)) {
                assertFalse(id in record.ids!!)
            }
            assertTrue(card.cacheInfo.lastShownTime > 0)
        } finally {
            card.cacheInfo.lastShownTime = shown
        }
    }
}
