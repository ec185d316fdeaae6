/*
 * Checks the geometry of DrawableSticker with a solid red 40 × 20 bitmap drawable. Corner points
 * come as x,y pairs in the order top-left, top-right, bottom-left, bottom-right, and the
 * horizontal and vertical flips swap them. The centre is then mapped through mMatrix after a scale
 * and a move. Finally, drawing must set the drawable's bounds to mDrawableRect and leave the
 * canvas save count at 1.
 */
package app.gallerytest2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.sticker.DrawableSticker

@RunWith(RobolectricTestRunner::class)
class StickerTest {

    @Test
    fun aStickerMovesScalesAndFlipsItsCornersAroundItsCentre() {
        val art = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val drawable = BitmapDrawable(RuntimeEnvironment.getApplication().resources, art)
        val sticker = DrawableSticker(drawable)
        // The size is read from the drawable rather than taken as 40 × 20, because a
        // BitmapDrawable built with resources scales to the display density.
        val w = drawable.intrinsicWidth.toFloat()
        val h = drawable.intrinsicHeight.toFloat()

        val corners = FloatArray(8)
        sticker.getCornerPoints(corners)
        assertArrayEquals(floatArrayOf(0f, 0f, w, 0f, 0f, h, w, h), corners, 0f)
        sticker.mFlipHorizontally = true
        sticker.getCornerPoints(corners)
        // The horizontal flip swaps the left and right x values in every pair.
        assertArrayEquals(floatArrayOf(w, 0f, 0f, 0f, w, h, 0f, h), corners, 0f)
        sticker.mFlipVertically = true
        sticker.getCornerPoints(corners)
        // With both flips set, the first corner becomes the bottom-right one.
        assertArrayEquals(floatArrayOf(w, h, 0f, h, w, 0f, 0f, 0f), corners, 0f)

        // moved by (100, 50) and doubled: its centre follows the matrix
        sticker.mMatrix.postScale(2f, 2f)
        // postScale then postTranslate apply in that order. The centre (w/2, h/2) becomes (w, h)
        // after doubling, then (100 + w, 50 + h) after the move. The flips mirror around the
        // centre, so they leave it in place.
        sticker.mMatrix.postTranslate(100f, 50f)
        val centre = PointF()
        // The two FloatArray(2) are scratch arrays for the source point and the mapped point.
        sticker.mapCenterPoint(centre, FloatArray(2), FloatArray(2))
        assertEquals(100f + w, centre.x, 0.001f)
        assertEquals(50f + h, centre.y, 0.001f)

        val canvas = Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888))
        sticker.draw(canvas)
        assertEquals(sticker.mDrawableRect, drawable.bounds)
        // A save count of 1 means draw restored every canvas save it made.
        assertEquals(1, canvas.saveCount)
    }
}
