/*
 * Tests MarqueeView start-up through MarqueeStarter and its flips through MarqueeAnimationListener
 * on a view set as an activity's content. The starter shows the first message and starts flipping.
 * The listener's start and end calls set and clear the view's animating flag and move position,
 * wrapping at the end of the list. The other tests check that starting with no messages throws and
 * that a second animation started during a flip is cancelled.
 */
package app.adstest9

import android.app.Activity
import android.view.animation.Animation
import android.widget.TextView
import app.ui.marquee.MarqueeAnimationListener
import app.ui.marquee.MarqueeStarter
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarqueeTest {

    private fun marquee(): MarqueeView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = MarqueeView(activity)
        activity.setContentView(view)
        return view
    }

    @Test
    fun theStarterShowsTheFirstMessageAndEachFlipAddsTheNextOne() {
        val view = marquee()
        view.setMessages(listOf("first", "second"))
        // The starter is posted to the view, so the main looper must be idled for it to run.
        view.post(MarqueeStarter(view, view.inAnimResId, view.outAnimResId))
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        assertEquals(1, view.childCount)
        assertEquals("first", (view.getChildAt(0) as TextView).text.toString())
        assertTrue(view.isFlipping)

        val listener = MarqueeAnimationListener(view)
        listener.onAnimationStart(view.inAnimation)
        assertTrue(view.animating)
        // The end of an animation clears animating, moves position from 0 to 1 and adds the second
        // message as child 1.
        listener.onAnimationEnd(view.inAnimation)
        assertFalse(view.animating)
        assertEquals(1, view.position)
        assertEquals("second", (view.getChildAt(1) as TextView).text.toString())

        // With two messages, the next end wraps position from 1 back to 0.
        listener.onAnimationEnd(view.inAnimation)
        assertEquals(0, view.position)
    }

    @Test(expected = RuntimeException::class)
    fun aMarqueeWithoutMessagesDoesNotStart() {
        val view = marquee()
        // No messages were set, so run throws a RuntimeException.
        MarqueeStarter(view, view.inAnimResId, view.outAnimResId).run()
    }

    @Test
    fun aSecondFlipStartedWhileOneRunsIsCancelled() {
        val view = marquee()
        // animating is set by hand to stand for a flip in progress.
        view.animating = true
        var cancelled = false
        // A bare Animation whose cancel only records the call.
        val animation = object : Animation() {
            override fun cancel() {
                cancelled = true
            }
        }
        MarqueeAnimationListener(view).onAnimationStart(animation)
        assertTrue(cancelled)
    }
}
