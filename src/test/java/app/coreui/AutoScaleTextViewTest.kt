/*
 * Checks that AutoScaleTextView lowers its text size when it is laid out narrower than its text.
 * The size must end small enough for the text to fit, but no smaller than minTextSize. Native
 * graphics mode makes measureText return real widths, so the fit check measures actual glyphs.
 */
package app.coreui

import android.view.View
import app.autoscale.AutoScaleTextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoScaleTextViewTest {

    @Test
    fun aTextTooWideForTheViewShrinksUntilItFits() {
        val view = AutoScaleTextView(RuntimeEnvironment.getApplication())
        val largest = view.textSize
        val text = "A title that is too long for its view"
        view.text = text
        // the view is given four fifths of the width the text takes at its largest size
        val width = (view.paint.measureText(text) * 0.8f).toInt()
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, 100)

        assertTrue(view.textSize < largest)
        assertTrue(view.textSize >= view.minTextSize)
        assertTrue(view.paint.measureText(text) <= width)
    }
}
