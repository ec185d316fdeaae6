/*
 * Draws a vertical slider with a rounded track, a fill rising from the bottom and a round thumb.
 * Progress runs over 0..10, or over 0..255 when fullRange is true. Touch moves and lifts turn the
 * finger's y into progress and report it to the OnItemClickListener. setProgress only stores the
 * value, and onDraw derives all geometry from width, height and progress.
 */
package app.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.gallery.preview.listener.OnItemClickListener
import app.main.R
import util.ui.dpToPx

class VerticalSeekBar : View {

    /**
     * Set from the layout attribute in the constructor, defaulting to false, and still writable
     * afterwards.
     */
    var fullRange = false

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        context.apply {
            val array = obtainStyledAttributes(attrs, R.styleable.VSeekBar)
            fullRange = array.getBoolean(R.styleable.VSeekBar_seek_bar_boolean, false)
            array.recycle()
        }
    }
    /**
     * Track width in pixels; the track is centered, so its left edge is at (width - margin) / 2.
     */
    val margin = context.dpToPx(13)


    /**
     * Recomputed from fullRange before each use, so a later change to fullRange applies at the
     * next set, touch or draw.
     */
    private var maxProgress = 0
    private var progress = 0

    private val backgroundColor = Color.parseColor(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 195))
    private val progressColor = Color.parseColor(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 207))
    private val thumbColor = Color.parseColor(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 230))

    private val paint = Paint()

    private var progressCallback: OnItemClickListener? = null

    fun setOnProgressCallback(callback: OnItemClickListener) {
        this.progressCallback = callback
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }

    private fun notifyProgress(progress: Int) {
        setProgressInternal(progress)
        progressCallback?.onItemClick(progress)
    }

    /**
     * Clamps into 0..maxProgress, so 300 becomes 255 with fullRange and -4 becomes 0. It does not
     * call the callback.
     */
    fun setProgressInternal(progress: Int) {
        this.maxProgress = if (fullRange) 255 else 10
        this.progress = when {
            progress >= maxProgress -> maxProgress
            progress <= 0 -> 0
            else -> progress
        }
        invalidate()
    }

    fun setProgress(progress: Int) {
        setProgressInternal(progress)
        invalidate()
    }

    /**
     * Clamps y to 0..height first. With height 200, y 50 and the 0..10 scale, (150 / 200) * 10 =
     * 7.5 truncates to 7. With height 0 the result is NaN, and toInt gives 0.
     */
    fun setProgressByY(y: Float) {
        maxProgress = if (fullRange) 255 else 10
        var y = y
        if (y < 0) {
            y = 0f
        } else if (y > height) {
            y = height.toFloat()
        }
        notifyProgress((((height - y) / height) * maxProgress).toInt())
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            // The fill is drawn only when it is taller than half the width; with height 200 and
            // width 40, that means over 20 pixels.
            val progressBoundary = height - width / 2f
            val circleRadius = width / 2

            paint.color = backgroundColor
            canvas.drawRoundRect(
                RectF(
                    ((width - margin) / 2).toFloat(), 0f,
                    width - ((width - margin) / 2).toFloat(),
                    height.toFloat()
                ),
                width / 2f,
                width / 2f,
                paint
            )

            maxProgress = if (fullRange) 255 else 10
            val progressSize = ((progress.toFloat() / maxProgress) * height)
            paint.color = progressColor
            if (height - progressSize < progressBoundary) {
                canvas.drawRoundRect(
                    RectF(
                        ((width - margin) / 2).toFloat(), height - progressSize,
                        width - ((width - margin) / 2).toFloat(),
                        height.toFloat()
                    ),
                    width / 2f,
                    width / 2f,
                    paint
                )
            }

            maxProgress = if (fullRange) 255 else 10
            paint.color = thumbColor
            // Keeps the thumb fully inside the track at both ends.
            val circleY = when {
                height - progressSize <= circleRadius -> circleRadius
                // Here the thumb's top edge meets the fill's top. With progress 5 of 10, height
                // 200 and width 40, the fill top is 100 and the thumb center is 120.
                height - progressSize > circleRadius && height - progressSize <= height - (circleRadius * 2) -> (height - progressSize) + circleRadius
                else -> height - circleRadius
            }
            canvas.drawCircle((width / 2).toFloat(), circleY.toFloat(), circleRadius.toFloat(), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        maxProgress = if (fullRange) 255 else 10
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
                setProgressByY(event.y)
            }
            MotionEvent.ACTION_UP -> {
                setProgressByY(event.y)
            }
        }
        // ACTION_DOWN changes nothing, but returning true keeps the gesture's later events coming.
        // A down at or below the bottom edge returns false and drops the rest of that gesture.
        return event == null || event.y < height
    }
}
