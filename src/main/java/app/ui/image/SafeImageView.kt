/*
 * Keeps an image view from drawing a recycled bitmap. On detach it saves the current drawable in
 * cachedDrawable and clears the view. On attach it puts that drawable back only if it is still
 * usable. Any exception thrown while drawing is logged and answered by clearing the image.
 */
package app.ui.image

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class SafeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Set on every detach and never cleared after a restore, so each later attach offers the same
     * drawable again until the next detach overwrites it.
     */
    @JvmField
    var cachedDrawable: Drawable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 恢复缓存的 Drawable，跳过已回收的 Bitmap，避免 Canvas: trying to use a recycled bitmap
        cachedDrawable?.let { drawable ->
            val isAlive = when (drawable) {
                is BitmapDrawable -> drawable.bitmap?.isRecycled == false
                else -> true
            }
            // A BitmapDrawable whose bitmap is null also fails this check, because null == false
            // is false; any other drawable type is always restored.
            if (isAlive) {
                setImageDrawable(drawable)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The drawable is cached before it is cleared; swapping the two steps below would cache
        // null.
        super.onDetachedFromWindow()
        // 在脱离窗口时缓存当前 Drawable
        cachedDrawable = drawable
        // 清空当前显示的 Drawable
        setImageDrawable(null)
    }

    override fun onDraw(canvas: Canvas?) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            // 捕获任何渲染异常（如 recycled bitmap 等）
            LogManager.logError(e, StringDecoder.decode(byteArrayOf(), 94))
            // Clearing the image keeps the same failure from repeating on every redraw; the
            // exception is not rethrown.
            setImageDrawable(null)
        }
    }
}
