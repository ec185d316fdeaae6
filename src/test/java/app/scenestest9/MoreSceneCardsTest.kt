/*
 * Exercises several registry cards and card objects directly. cleanWithConfirm is called with the
 * application context, and the outcome is read from Robolectric's record of started activities,
 * from the card's last-shown time and from the registry. The registry is shared across the
 * process, so a test that changes card times restores them.
 */
package app.scenestest9

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.cleaner.TaskRegistry
import app.cooling.card.PowerSaveScenes
import app.cooling.card.WechatCacheCleanScenes
import app.message.CleanCallback
import app.message.MediaRecord
import app.scenes.ScenesActivity
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The signal, power-saving, storage and WeChat cache cards. */
@RunWith(RobolectricTestRunner::class)
class MoreSceneCardsTest {

    @Test
    fun signalCardOpensItsScenePageWithCardsOutsideItsMenu() {
        val app = RuntimeEnvironment.getApplication()
        val card = TaskRegistry.getInstance().findById(26)!!
        val other = TaskRegistry.getInstance().findById(101)!!
        val shown = card.cacheInfo.lastShownTime
        val otherShown = other.cacheInfo.lastShownTime
        // Card 101's time is zeroed for this run; both times are put back in the finally block.
        other.cacheInfo.lastShownTime = 0
        try {
            assertTrue(card.cleanWithConfirm(app))

            // The card starts its page through the application, so the started intent is taken
            // from the application's shadow.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(ScenesActivity::class.java.name, started.component!!.className)
            val record = started.getParcelableExtra<MediaRecord>("")!!
            assertEquals(26, record.type)
            // of the registered cards the QQ card (101), the WeChat and QQ speed cards (3, 7), the WeChat clean card (21),
            // the uninstall-residue card (8) and the short-video card (24) are outside the signal card's menu; three are suggested
            assertEquals(3, record.ids!!.toSet().size)
            assertTrue(setOf<Int?>(101, 3, 7, 21, 8, 24).containsAll(record.ids!!))
        } finally {
            card.cacheInfo.lastShownTime = shown
            other.cacheInfo.lastShownTime = otherShown
        }
    }

    @Test
    fun powerSavingCardStopsAtItsHiddenPageUnmarked() {
        val app = RuntimeEnvironment.getApplication()
        val card = TaskRegistry.getInstance().findById(17)!!

        // the page it opens has a hidden (empty) route, which ARouter refuses
        val refused = runCatching { card.cleanWithConfirm(app) }.exceptionOrNull()

        assertTrue(refused is HandlerException)
        // The time stays 0, so the card is not marked as shown when its route fails.
        assertEquals(0L, card.cacheInfo.lastShownTime)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun wechatCardHandsItsResultToItsPageAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var handed = 0
        val card = WechatCacheCleanScenes { handed++ }

        // Passes the enum's second constant as the result; the card hands it on once and finishes
        // the activity.
        card.showStatusDialog(activity, FrameLayout(activity), CleanCallback.values()[1])

        assertEquals(1, handed)
        assertTrue(activity.isFinishing)
        assertTrue(card.needsPermission())
        assertEquals(3, card.getPageConfig().items!!.size)
    }

    @Test
    fun powerSavingSceneInfoStopsAtItsHiddenColour() {
        // Reading the scene info throws, and no card with id 22 is in the registry afterwards.
        val failed = runCatching { PowerSaveScenes().cacheInfo }.exceptionOrNull()

        assertTrue(failed != null)
        assertFalse(TaskRegistry.getInstance().tasks().containsKey(22))
    }
}
