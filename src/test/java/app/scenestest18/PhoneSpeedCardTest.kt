package app.scenestest18

import android.os.Environment
import app.cleaner.TaskRegistry
import app.cooling.card.PhoneSpeedScenes
import app.message.Message2
import com.app.sceneslib.manager.scenes.config.CleanerConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

/** The phone-speed card (id 1): the storage share it shows, its steps' text and its hidden colour. */
@RunWith(RobolectricTestRunner::class)
class PhoneSpeedCardTest {

    private val storage = Environment.getExternalStorageDirectory()

    @After
    fun tearDown() {
        CleanerConfig.instance.isEnabled = false
        ShadowStatFs.unregisterStats(storage)
    }

    @Test
    fun showsTheUsedShareOfTheStorageAndItsInfoStopsAtItsHiddenColour() {
        // 8 blocks of which 1 is free: 87.5 % used
        ShadowStatFs.registerStats(storage, 8, 1, 1)
        val card = PhoneSpeedScenes()
        assertEquals("87.5%", card.usageText)

        // the usage figure's colour is hidden, so the card's info can't be made and the registry leaves it out
        assertTrue(runCatching { card.cacheInfo }.isFailure)
        assertFalse(TaskRegistry.getInstance().tasks().containsKey(1))
    }

    @Test
    fun sizeStepWritesTheSizeFoundOrTheFixedNoteWhenTheConfigSaysSo() {
        ShadowStatFs.registerStats(storage, 4, 3, 3)
        val card = PhoneSpeedScenes()
        // the info that the hidden colour keeps from being made
        card.cachedAppInfo = Message2(type = 1)
        val steps = card.getPageConfig().items!!
        assertEquals(3, steps.size)

        // nothing found yet: a random size of 10 to 15 MB or a count of 400 to 700 is written
        assertTrue(runBlocking { steps[1].block() })
        val text = card.cacheInfo.description.toString()
        assertTrue(text, Regex("1[0-5]\\.\\d|[4-7]\\d\\d").containsMatchIn(text))

        // with the clean cards' fixed note switched on, the note (hidden, empty) replaces the size
        CleanerConfig.instance.isEnabled = true
        assertTrue(runBlocking { steps[1].block() })
        assertEquals("", card.cacheInfo.description.toString())
    }
}
