/*
 * Draws a three-quarter arc sized to its bounds and turns it by rescheduling itself about every 16
 * ms while it runs. start records the start time and schedules run. run invalidates the drawable
 * and schedules itself again while running, and draw works out the angle from the elapsed time.
 */
package com.widget.progress.android.spinner.style

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/** A spinner: an arc that turns once a second while it runs, drawn in the progress bar's bounds. */
class LoadingDrawable : Drawable(), Animatable, Runnable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = 0xFF3A7BF7.toInt()
    }
    private val arcBounds = RectF()
    private var running = false
    private var startTime = 0L

    override fun draw(canvas: Canvas) {
        // The stroke is a tenth of the shorter side, and the arc is inset by half of it to stay
        // inside the bounds: 100 px bounds give a 10 px stroke inset 5 px.
        val size = minOf(bounds.width(), bounds.height()).toFloat()
        paint.strokeWidth = size / 10f
        val inset = paint.strokeWidth / 2f
        arcBounds.set(bounds.exactCenterX() - size / 2f + inset, bounds.exactCenterY() - size / 2f + inset,
            bounds.exactCenterX() + size / 2f - inset, bounds.exactCenterY() + size / 2f - inset)
        // The angle goes from 0 to 360 each second, so 250 ms elapsed gives 90 degrees. When
        // stopped, the arc rests at 0.
        val angle = if (running) (SystemClock.uptimeMillis() - startTime) % 1000L * 360f / 1000f else 0f
        canvas.drawArc(arcBounds, angle, 270f, false, paint)
    }

    override fun start() {
        // A second start keeps the first start time and the existing schedule.
        if (running) return
        running = true
        startTime = SystemClock.uptimeMillis()
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS)
    }

    override fun stop() {
        running = false
        unscheduleSelf(this)
    }

    override fun isRunning(): Boolean = running

    override fun run() {
        invalidateSelf()
        if (running) scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val FRAME_MS = 16L
    }
}
