/*
 * Robolectric tests that draw rounded views into bitmaps and check single pixels, so the clipping
 * is checked on rendered output. A helper measures, lays out and draws a view at a fixed size. The
 * cases cover a corner frame whose radius changes while its size stays the same, a circle clip
 * sized from the shorter side, and a single-corner setter that clears the uniform radius.
 */
package app.vendoredtest9

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.dp.core.view.DPCornerFrameLayout
import com.bytedance.sdk.dp.core.view.DPRoundImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundImageViewTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Measures the view at exactly the given size, lays it out at the origin and draws it into a
     * new ARGB_8888 bitmap; pixels that are clipped away read as 0, fully transparent.
     */
    private fun View.drawAt(width: Int, height: Int): Bitmap {
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
        )
        layout(0, 0, width, height)
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
    }

    @Test
    fun aCornerFrameGivenANewRadiusAtTheSameSizeClipsItsChildToIt() {
        val frame = DPCornerFrameLayout(context)
        frame.addView(View(context).apply { setBackgroundColor(Color.RED) }, FrameLayout.LayoutParams(-1, -1))
        // The first draw fixes the size; the radius is changed afterwards, so the new clip must
        // take effect without any change of size.
        frame.drawAt(100, 100)

        frame.setRadius(30)
        val bitmap = frame.drawAt(100, 100)
        // The corner pixel lies outside a 30-pixel rounded corner, while the centre stays red.
        assertEquals(0, bitmap.getPixel(1, 1))
        assertEquals(Color.RED, bitmap.getPixel(50, 50))
    }

    @Test
    fun theCircleShapeClipsTheImageToTheLargestCentredCircle() {
        val view = DPRoundImageView(context)
        view.setImageDrawable(ColorDrawable(Color.RED))
        // Shape 0 is the circle shape.
        view.setShape(0)

        val bitmap = view.drawAt(100, 60)
        // radius 30 around (50, 30)
        assertEquals(Color.RED, bitmap.getPixel(50, 30))
        // (75, 30) is 25 from the centre, inside the radius of 30; (10, 30) is 40 away and (2, 2)
        // is outside too, so both read as transparent.
        assertEquals(Color.RED, bitmap.getPixel(75, 30))
        assertEquals(0, bitmap.getPixel(10, 30))
        assertEquals(0, bitmap.getPixel(2, 2))
    }

    @Test
    fun aCornerSetterDropsTheUniformRadiusSoOnlyThatCornerIsRounded() {
        val view = DPRoundImageView(context)
        view.setImageDrawable(ColorDrawable(Color.RED))
        view.setShape(1)
        // With the border width set to 0, only the clip decides which pixels are drawn.
        view.setBorderWidth(0)
        view.setCornerRadius(20)
        // A uniform radius of 20 gives every entry of clipRadii a positive value.
        assertTrue(view.clipRadii.all { it > 0f })

        view.setCornerTopLeftRadius(20)
        // Setting one corner clears the uniform cornerRadius to 0. Only the first two clipRadii
        // entries, the top-left pair, stay positive; all the others become 0.
        assertEquals(0, view.cornerRadius)
        assertTrue(view.clipRadii[0] > 0f && view.clipRadii[1] > 0f)
        assertTrue(view.clipRadii.drop(2).all { it == 0f })

        val bitmap = view.drawAt(100, 100)
        // Only the top-left corner is cut away; pixels at the top-right and bottom-right corners
        // stay red.
        assertEquals(0, bitmap.getPixel(1, 1))
        assertEquals(Color.RED, bitmap.getPixel(98, 1))
        assertEquals(Color.RED, bitmap.getPixel(98, 98))
    }
}
