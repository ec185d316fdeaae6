/*
 * Draws a button whose text and its left or right compound drawable sit as one centered block. It
 * does this by padding the content and shifting the canvas before the normal button drawing runs.
 */
package ui.button

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class CenteredDrawableButton : androidx.appcompat.widget.AppCompatButton {
    // Shifts the content so that the text and its side drawable are centered together
    override fun onDraw(canvas: Canvas?) {
        val drawables = compoundDrawables
        if (drawables != null) {
            // Uses the left drawable (index 0) when present, otherwise the right one (index 2);
            // one of the two is expected to be set.
            val drawable = if (drawables[0] != null) drawables[0] else drawables[2]

            val text = text.toString()

            val textWidth = getPaint().measureText(text)
            val drawableWidth = drawable!!.intrinsicWidth.toFloat()
            val drawablePadding = compoundDrawablePadding.toFloat()

            val bodyWidth = textWidth + drawableWidth + drawablePadding

            // The right padding leaves exactly bodyWidth for content at the left edge: for
            // example, width 300, text 100, drawable 24 and gap 8 give a body of 132 and a padding
            // of 168.
            this.setPadding(
                0, 0, (this.getWidth() - bodyWidth).toInt(),
                0
            )
            // Shifting by half the leftover (84 in that example) moves the block from the left
            // edge to the center.
            val translate = (this.getWidth() - bodyWidth) / 2
            if (canvas != null) {
                canvas.translate(translate, 0.0f)
            }
        }
        super.onDraw(canvas)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }
}
