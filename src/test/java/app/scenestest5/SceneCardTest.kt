/*
 * Drives card 101 from CleanTaskRegistry through cleanWithConfirm. With a persisted read grant it
 * returns true, starts ScenesActivity with a MediaRecord of type 101 and stamps the card's
 * lastShownTime. Without the grant it throws ARouter's HandlerException and starts nothing.
 */
package app.scenestest5

import android.content.Intent
import android.net.Uri
import app.cleaner.registry.CleanTaskRegistry
import app.message.MediaRecord
import app.scenes.ScenesActivity
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneCardTest {

    @Test
    fun grantedCardOpensItsScenePageAndRests() {
        val app = RuntimeEnvironment.getApplication()
        // the storage grant the card asks for is the persisted read grant of the (hidden, empty) tree
        app.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val card = CleanTaskRegistry.instance.findById(101)!!

        assertTrue(card.cleanWithConfirm(app))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        val record = started.getParcelableExtra<MediaRecord>("")!!
        assertEquals(101, record.type)
        // A time within a second of now shows this call wrote it, not an earlier run.
        assertTrue(System.currentTimeMillis() - card.cacheInfo.lastShownTime < 1000)
    }

    @Test
    fun cardWithoutGrantAsksForTheHiddenGrantPageAndOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        val card = CleanTaskRegistry.instance.findById(101)!!

        // the grant page's route is a hidden (empty) path, which ARouter refuses
        val refused = runCatching { card.cleanWithConfirm(app) }.exceptionOrNull()

        assertTrue(refused is HandlerException)
        // Null shows no activity was started before the throw.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
