/*
 * Checks three routed host activities. Each route must resolve through ARouter to the expected
 * activity class. Creating each one must end in a HandlerException somewhere in its cause chain,
 * with no fragment attached. open looks the route up, then creates the activity under Robolectric
 * and keeps the creation error instead of rethrowing it, so the test can still inspect the
 * half-built page. The phrase test also navigates the quiz route directly and checks that it
 * yields a PhraseFragment.
 */
package app.gamestest14

import android.app.Activity
import android.graphics.Color
import app.lottery2.LotteryMainActivity
import app.main2.MainPageActivity
import app.phrase.PhraseMainActivity
import app.phrase.viewmodel.PhraseFragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameHostPagesTest {

    /** Finds the host by its route, opens it and gives the error its start ended with. */
    private fun <T : Activity> open(path: String, host: Class<T>): Pair<T, Throwable?> {
        val postcard = ARouter.getInstance().build(path)
        // completion fills the postcard's destination from the route table; without it the
        // destination stays unset and the next assertion has nothing to compare.
        LogisticsCenter.completion(postcard)
        assertEquals(host, postcard.destination)
        val controller = Robolectric.buildActivity(host)
        // runCatching keeps the failure, so controller.get() still returns the activity whose
        // create() stopped partway.
        val error = runCatching { controller.create() }.exceptionOrNull()
        return controller.get() to error
    }

    /**
     * Walks the error, its cause, that cause's cause and so on until a cause is null; a null error
     * gives an empty sequence, so the result is false.
     */
    private fun stoppedAtHiddenRoute(error: Throwable?) =
        generateSequence(error) { it.cause }.any { it is HandlerException }

    @Test
    fun theLotteryHostColoursItsStatusBarThenStopsAtItsHiddenDialRoute() {
        val (page, error) = open("/lottery/main", LotteryMainActivity::class.java)
        assertNotEquals(Color.BLACK, page.window.statusBarColor)
        assertTrue(stoppedAtHiddenRoute(error))
        assertTrue(page.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun thePhraseHostStopsAtItsHiddenQuizRouteWhileTheQuizIsRoutedOnItsOwn() {
        val (page, error) = open("/phrase/main", PhraseMainActivity::class.java)
        assertTrue(stoppedAtHiddenRoute(error))
        assertTrue(page.supportFragmentManager.fragments.isEmpty())

        assertTrue(ARouter.getInstance().build("/phrase/new").navigation() is PhraseFragment)
    }

    @Test
    fun theScratchHostStopsAtItsHiddenPageRoute() {
        val (page, error) = open("/scratchers/pages/main", MainPageActivity::class.java)
        assertTrue(stoppedAtHiddenRoute(error))
        assertTrue(page.supportFragmentManager.fragments.isEmpty())
    }
}
