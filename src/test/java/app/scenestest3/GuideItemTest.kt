/*
 * Checks two guide views under Robolectric. The image inflated by ClickableItemFactory passes only
 * the first of two back-to-back clicks to its listener. HighlightOverlay holds its binding root as
 * its first child and is gone from its parent after a touch-down.
 */
package app.scenestest3

import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import app.guide.HighlightOverlay
import app.guide.item.ClickableItemFactory
import com.app.module.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GuideItemTest {

    @Test
    fun guideImageTapsReachTheListenerOnceWithinHalfASecond() {
        val context = RuntimeEnvironment.getApplication()
        var taps = 0
        val item = ClickableItemFactory { taps++ }
        val view = item.inflateLayout(LayoutInflater.from(context))
        val image = view.findViewById<android.view.View>(R.id.guide_image)

        image.performClick()
        // The second click comes straight after the first, so only one tap is counted.
        image.performClick()

        assertEquals(1, taps)
    }

    @Test
    fun highlightOverlayHoldsTheFingerHintAndLeavesOnTouch() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val overlay = HighlightOverlay(context)
        // viewGroup is set to the same FrameLayout the overlay is added to, the one it is gone
        // from after the touch.
        overlay.viewGroup = parent
        parent.addView(overlay)
        assertEquals(overlay.binding.root, overlay.getChildAt(0))

        overlay.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0))

        assertNull(overlay.parent)
    }
}
