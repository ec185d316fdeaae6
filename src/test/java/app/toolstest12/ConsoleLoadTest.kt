/*
 * Checks that loadConsole on a fresh FlagViewModel fails with a class-initialization error and
 * leaves consoleResult unset.
 */
package app.toolstest12

import android.os.Looper
import app.props.console.FlagViewModel
import app.props.console.loadConsole
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsoleLoadTest {

    @Test
    fun theConsoleLoadStopsOnTheConfigRequestsDebugFlagAndPostsNoResult() {
        val model = FlagViewModel()
        // runCatching catches the Error thrown through runBlocking, so the test can check its type
        // instead of failing.
        val failure = runCatching { runBlocking { model.loadConsole() } }.exceptionOrNull()
        // the config request reads the debug marker, whose name is decoded in place from an empty array
        assertTrue(failure is ExceptionInInitializerError || failure is NoClassDefFoundError)
        // Idling runs any pending main-thread posts, so a null value afterwards means no result
        // was ever posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(model.consoleResult.value)
    }
}
