package app.base.core.lib.common.widget.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A list divider [size] pixels wide and high, filled with one colour (the sections' and the points page's). */
class DividerDecoration(private val size: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The divider's colour, under the name the section lists set it by. */
    var keywords: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidateSelf()
        }

    /** The divider's colour, under the name the points page sets it by. */
    var O00000O0_4: Int by this::keywords

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
