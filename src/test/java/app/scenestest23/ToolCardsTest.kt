/*
 * Drives three cards from TaskRegistry through cleanWithConfirm under Robolectric and checks what
 * each one starts. Card 4 returns true and starts ScenesActivity with a MediaRecord of type 4. Its
 * page config holds three steps that each return true. Card 20 starts a page carrying type 20 yet
 * returns false. Card 18, once a persisted read grant is taken, throws HandlerException and starts
 * nothing.
 */
package app.scenestest23

import android.content.Intent
import android.net.Uri
import app.cleaner.TaskRegistry
import app.message.MediaRecord
import app.scenes.ScenesActivity
import com.alibaba.android.arouter.exception.HandlerException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The network-acceleration (4), app-manager (20) and clean-up (18) cards as the card registry holds them. */
@RunWith(RobolectricTestRunner::class)
class ToolCardsTest {

    @Test
    fun networkCardOpensItsScenePageWhoseThreeStepsPass() {
        val app = RuntimeEnvironment.getApplication()
        val card = TaskRegistry.getInstance().findById(4)!!

        assertTrue(card.cleanWithConfirm(app))

        // nextStartedActivity pops the first intent the shadow application recorded, so it is the
        // one cleanWithConfirm fired.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        assertEquals(4, started.getParcelableExtra<MediaRecord>("")!!.type)
        val steps = card.getPageConfig()!!.items!!
        assertEquals(3, steps.size)
        // all stops at the first step whose suspend block returns false, so later steps are not
        // run once one fails; runBlocking runs the blocks on the test thread.
        assertTrue(runBlocking { steps.all { it.block() } })
    }

    @Test
    fun appManagerCardOpensItsScenePageThenItsHiddenPageIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        val card = TaskRegistry.getInstance().findById(20)!!

        // the app manager's own page has a hidden (empty) route, which ARouter refuses: the card reports it not done
        assertFalse(card.cleanWithConfirm(app))

        assertEquals(20, shadowOf(app).nextStartedActivity.getParcelableExtra<MediaRecord>("")!!.type)
    }

    @Test
    fun grantedCleanupCardStopsAtItsHiddenPageBeforeItsScenePage() {
        val app = RuntimeEnvironment.getApplication()
        // The grant is taken before cleanWithConfirm runs, so the card gets past its grant request
        // and fails at the next page's navigation.
        app.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val card = TaskRegistry.getInstance().findById(18)!!

        // runCatching turns the throw into a value, so its type can be checked instead of failing
        // the test.
        val refused = runCatching { card.cleanWithConfirm(app) }.exceptionOrNull()

        assertTrue(refused is HandlerException)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
