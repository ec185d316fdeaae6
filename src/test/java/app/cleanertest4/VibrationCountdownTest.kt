/*
 * Drives a VibrationController through start, pause, resume and finish by calling advance() three
 * times, moving Robolectric's main looper on by set amounts of virtual time between the calls. The
 * onProgress, onPaused and onFinish callbacks feed a local list and two counters. The test checks
 * these against the controller's mode, elapsed and currentState fields and against the shadow
 * vibrator. The wrapped context is what lets the controller find that shadow vibrator.
 */
package app.cleanertest4

import android.content.ContextWrapper
import android.os.Looper
import android.os.Vibrator
import app.storage3.VibrationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VibrationCountdownTest {

    @Test
    fun countdownReportsProgressKeepsItOverPauseAndFinishes() {
        val app = RuntimeEnvironment.getApplication()
        val vibrator = app.getSystemService(Vibrator::class.java)
        // the service name the controller asks for is a hidden string: the host hands out its vibrator
        val context = object : ContextWrapper(app) {
            // The normal lookup runs first, and the vibrator is returned only when it yields null,
            // so every other service name still resolves as usual.
            override fun getSystemService(name: String): Any? = super.getSystemService(name) ?: vibrator
        }
        val controller = VibrationController(context)
        val progress = mutableListOf<Int>()
        var finished = 0
        var paused = 0
        controller.onProgress = { progress.add(it) }
        controller.onPaused = { paused++ }
        controller.onFinish = { finished++ }
        // With a 2000 ms run, a pause after 500 ms of looper time falls inside it, so elapsed must
        // lie between 1 and 1999.
        controller.duration = 2000L

        controller.advance() // start
        assertTrue(shadowOf(vibrator).isVibrating)
        // idleFor runs every task due within the next 500 virtual milliseconds, so at least one
        // progress report has arrived by now.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        val beforePause = progress.last()
        assertTrue(beforePause > 0)

        controller.advance() // pause
        assertEquals(1, paused)
        assertFalse(shadowOf(vibrator).isVibrating)
        // The test expects mode to hold the last progress value reported before the pause.
        assertEquals(beforePause, controller.mode)
        assertTrue(controller.elapsed in 1 until 2000L)

        controller.advance() // resume: progress goes on from where it stopped
        progress.clear()
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        // Progress restarting at zero would make this first report 1 rather than beforePause + 1.
        assertEquals(beforePause + 1, progress.first())

        // Three seconds is more than the time left of the 2000 ms run, so finish must have fired
        // exactly once by now.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(1, finished)
        assertEquals(3, controller.currentState)
    }
}
