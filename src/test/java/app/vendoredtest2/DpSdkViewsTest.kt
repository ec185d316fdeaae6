/*
 * Checks the content SDK's custom views under Robolectric. These are DPMusicLayout's spinning disc
 * and rising notes, DPMarqueeView's scroll states, the loading layout's ball animation and
 * DPDetailVideoLayout's height rule. Tests lay views out at fixed sizes with layoutAt and move the
 * main looper's clock with idle. Animations and posted runnables therefore advance only when the
 * test says so.
 */
package app.vendoredtest2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.bytedance.sdk.dp.core.view.DPDetailVideoLayout
import com.bytedance.sdk.dp.core.view.DPMarqueeView
import com.bytedance.sdk.dp.core.view.DPMusicLayout
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout
import com.bytedance.sdk.dp.core.view.loading.DPDoubleColorBallAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DpSdkViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * EXACTLY on both sides forces the given size whatever the view asks for; layout then places
     * the view at the origin.
     */
    private fun View.layoutAt(width: Int, height: Int) {
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
        )
        layout(0, 0, width, height)
    }

    /**
     * Advances the main looper's clock by ms and runs whatever falls due, so timed callbacks can
     * be checked without real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun musicLayoutSpinsItsDiscAndSendsNotesUpUntilReleased() {
        val music = DPMusicLayout(context)
        music.layoutAt(200, 200)
        // Held in a local because it is read again after release, when its children are checked.
        val notes = music.noteLayout
        assertNotNull(music.boxLayout)
        assertNotNull(music.iconView)

        music.startAnimation()
        assertTrue(music.rotateAnimator.isStarted)
        // The note chain is posted; each run sends one note up on its own curve.
        notes.addNoteRunnable.run()
        assertEquals(1, notes.childCount)
        // Each note keeps its running animator in its tag.
        assertTrue(notes.getChildAt(0).tag is android.animation.ValueAnimator)
        notes.addNoteRunnable.run()
        assertEquals(2, notes.childCount)

        // release nulls the spin animator, puts the disc back to rotation 0 and recycles both
        // notes, clearing their tags.
        music.release()
        assertNull(music.rotateAnimator)
        assertEquals(0f, music.boxLayout.rotation, 0f)
        // Recycled notes are still children, which is why childCount stays 2 below.
        assertEquals(2, notes.recycledViews.size)
        assertNull(notes.getChildAt(0).tag)
        // Two seconds of clock time would run the note chain if it were still posted.
        idle(2000)
        // The note chain is stopped: no note is added after release.
        assertEquals(2, notes.childCount)
    }

    @Test
    fun marqueeScrollsOnlyOnceIdleAndResetFreezesIt() {
        val marquee = DPMarqueeView(context)
        marquee.setText("news")
        // setText appends four spaces to the given text.
        assertEquals("news    ", marquee.text)
        marquee.layoutAt(300, 40)
        val canvas = Canvas(Bitmap.createBitmap(300, 40, Bitmap.Config.ARGB_8888))
        // Text measured under Robolectric can give 0, which would make the modulo below NaN, so a
        // width of 200 px is forced.
        if (marquee.textWidth == 0f) marquee.textWidth = 200f

        // Arriving: drawing does not move the text.
        marquee.draw(canvas)
        idle(100)
        marquee.draw(canvas)
        assertEquals(0f, marquee.scrollOffset, 0f)

        // Moves the marquee from arriving into scrolling.
        marquee.advanceState()
        marquee.draw(canvas)
        idle(100)
        marquee.draw(canvas)
        // 50 px per second to the left for 100 ms.
        assertEquals(-5f, marquee.scrollOffset % marquee.textWidth, 0.5f)

        // reset puts the offset back to 0, and the following draw shows that it stays there after
        // time passes.
        marquee.reset()
        assertEquals(0f, marquee.scrollOffset, 0f)
        idle(100)
        marquee.draw(canvas)
        assertEquals(0f, marquee.scrollOffset, 0f)
    }

    @Test
    fun loadingLayoutHoldsTheTwoBallAnimation() {
        val loading = DPDmtLoadingLayout(context)
        assertTrue(loading.doubleLoadingView is DPDoubleColorBallAnimationView)
    }

    @Test
    fun detailVideoLayoutKeepsTheVideoRatioOrFillsTheScreenWidth() {
        val layout = DPDetailVideoLayout(RuntimeEnvironment.getApplication())
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(750, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST),
        )
        // 422 matches a 16:9 ratio on 750 px (421.875, rounded).
        assertEquals(422, layout.measuredHeight)

        // Full screen ignores the ratio and the 2000 limit: the height becomes the display's width
        // in pixels.
        layout.isFullScreen = true
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(750, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST),
        )
        assertEquals(context.resources.displayMetrics.widthPixels, layout.measuredHeight)
    }
}
