/*
 * Ties FloatAnimation2 to an activity's lifecycle. After animate starts a 60-second run from 0 to
 * 10, pausing and resuming the activity must pause and resume the animator. Destroying the
 * activity must clear animation.animator and end the run. The constructor lambda observes the
 * animation's event LiveData forever and records each non-null event; the recorded events must
 * include a started one and a tagged one.
 */
package app.coreui

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.animation.lifecycle.AnimationEvent
import app.animation.lifecycle.FloatAnimation2
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LifecycleAnimationTest {

    @Test
    fun theAnimationRunsWhileItsOwnerIsStartedAndStopsWhenItIsDestroyed() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val events = mutableListOf<AnimationEvent>()
        // observeForever is not bound to the activity, so this observer keeps receiving after
        // destroy. That is what lets the final check detect stray events.
        val animation = FloatAnimation2(controller.get()) { state -> state.observeForever { it?.let(events::add) } }

        animation.animate(View(controller.get()), 60_000L, 0f, 10f)
        // Kept in a local because the field is expected to be null after destroy.
        val running = animation.animator!!
        assertTrue(running.isRunning)
        assertTrue(events.any { it.isStarted() } && events.any { it.isTagged() })

        controller.pause()
        assertTrue(running.isPaused)
        controller.resume()
        assertFalse(running.isPaused)

        controller.pause().stop().destroy()
        assertNull(animation.animator)
        assertFalse(running.isRunning)
        val seen = events.size
        // After destroy, two seconds of looper time must add no events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(seen, events.size)
    }
}
