/*
 * Adds a 100 x 50 picture to a 400 x 400 olekod canvas and sends it single-finger touches on its
 * icons and body. getStickerPoints fills eight floats: the x, y pairs of the left-top, right-top,
 * left-bottom and right-bottom corners.
 */
package app.gallerytest6

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import lqd.bmlcqh.olekod
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.sticker.AbstractSticker
import ui.sticker.DrawableSticker
import ui.sticker.StickerCallbackRunnable

@RunWith(RobolectricTestRunner::class)
class StickerCanvasTest {

    /** A 400 x 400 canvas holding a 100 x 50 picture, added once laid out, as the edit page adds a decoded picture. */
    private fun canvasWithPicture(): Pair<olekod, DrawableSticker> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val canvas = olekod(activity)
        activity.setContentView(canvas, FrameLayout.LayoutParams(400, 400))
        // Idling lets the layout pass run, so the canvas has its 400 x 400 size before a sticker
        // is placed.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(400, canvas.width)
        assertEquals(400, canvas.height)
        val picture = BitmapDrawable(activity.resources, Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888))
        val sticker = DrawableSticker(picture)
        assertEquals(100, sticker.width)
        // Adding the sticker is posted, so the next idle runs it.
        canvas.post(StickerCallbackRunnable(canvas, sticker, 1))
        shadowOf(Looper.getMainLooper()).idle()
        return canvas to sticker
    }

    private fun corners(canvas: olekod, sticker: AbstractSticker) = FloatArray(8).also { canvas.getStickerPoints(sticker, it) }

    private fun touch(canvas: olekod, action: Int, x: Float, y: Float): Boolean {
        val now = SystemClock.uptimeMillis()
        // The down time and event time are the same; the return value says whether the canvas
        // handled the event.
        return canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun anAddedPictureShowsCentredAtHalfTheCanvasAndItsDeleteIconRemovesIt() {
        val (canvas, sticker) = canvasWithPicture()

        assertSame(sticker, canvas.currentSticker)
        // The picture is shown at half the canvas width: 200 x 100 (scale 2) centred on (200,
        // 200). That gives left = 200 - 100 = 100 and top = 200 - 50 = 150.
        assertArrayEquals(floatArrayOf(100f, 150f, 300f, 150f, 100f, 250f, 300f, 250f), corners(canvas, sticker), 0.01f)

        // the delete icon sits on the picture's left-top corner
        touch(canvas, MotionEvent.ACTION_DOWN, 100f, 150f)
        touch(canvas, MotionEvent.ACTION_UP, 100f, 150f)

        // o0OoO00O holds the canvas's stickers; the delete empties it and clears the current
        // sticker.
        assertTrue(canvas.o0OoO00O.isEmpty())
        assertNull(canvas.currentSticker)
    }

    @Test
    fun theFlipIconMirrorsThePictureInPlace() {
        val (canvas, sticker) = canvasWithPicture()

        touch(canvas, MotionEvent.ACTION_DOWN, 300f, 150f)
        touch(canvas, MotionEvent.ACTION_UP, 300f, 150f)

        assertTrue(sticker.mFlipHorizontally)
        val leftTop = FloatArray(2).also { sticker.mMatrix.mapPoints(it, floatArrayOf(0f, 0f)) }
        // After a horizontal flip, the picture's own origin maps to the right-top corner, so the
        // outline stays where it was.
        assertArrayEquals(floatArrayOf(300f, 150f), leftTop, 0.01f)
        assertEquals(1, canvas.o0OoO00O.size)
    }

    @Test
    fun draggingTheZoomIconScalesThePictureAboutItsCentreAndReportsTheEnd() {
        val (canvas, sticker) = canvasWithPicture()
        val finished = mutableListOf<AbstractSticker>()
        canvas.setOnStickerOperationListener { finished.add(it) }

        // from the right-bottom corner to twice its distance from the centre (200, 200)
        touch(canvas, MotionEvent.ACTION_DOWN, 300f, 250f)
        // The corner moves from (100, 50) to (200, 100) relative to the centre. Its distance,
        // about 111.8, doubles to about 223.6, so the 200 x 100 picture becomes 400 x 200 around
        // (200, 200).
        touch(canvas, MotionEvent.ACTION_MOVE, 400f, 300f)
        touch(canvas, MotionEvent.ACTION_UP, 400f, 300f)

        assertArrayEquals(floatArrayOf(0f, 100f, 400f, 100f, 0f, 300f, 400f, 300f), corners(canvas, sticker), 0.01f)
        // The listener gets one call for the whole gesture.
        assertEquals(listOf<AbstractSticker>(sticker), finished)
    }

    @Test
    fun aTouchOnThePictureDragsItAndATouchBesideItHandlesNothing() {
        val (canvas, sticker) = canvasWithPicture()

        touch(canvas, MotionEvent.ACTION_DOWN, 200f, 200f)
        touch(canvas, MotionEvent.ACTION_MOVE, 220f, 210f)
        touch(canvas, MotionEvent.ACTION_UP, 220f, 210f)
        // Moving the finger by (20, 10) moves every corner by the same amount.
        assertArrayEquals(floatArrayOf(120f, 160f, 320f, 160f, 120f, 260f, 320f, 260f), corners(canvas, sticker), 0.01f)

        // (380, 20) is off the picture and its icons, so the down is not handled: the selection
        // clears and the sticker stays.
        assertFalse(touch(canvas, MotionEvent.ACTION_DOWN, 380f, 20f))
        assertNull(canvas.currentSticker)
        assertEquals(1, canvas.o0OoO00O.size)
    }
}
