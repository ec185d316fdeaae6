/*
 * A view whose height is the system window's top inset, such as a spacer under the status bar.
 * onApplyWindowInsets copies the four system insets into systemInsets until a positive top value
 * arrives, then requests a layout when that top differs from the measured height. onMeasure then
 * uses the stored top as the height and takes the width from the parent's spec.
 */
package app.insets

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.feed.request.CoroutineUtils
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class WindowInsetsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /** 系统inset */
    val systemInsets = Rect()

    companion object {
        private val TAG = StringCodec.decode(byteArrayOf(), 204)
    }

    /**
     * TargetApi tells lint that this override depends on API 20, where onApplyWindowInsets first
     * appears.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a positive top is stored, later dispatches return unchanged, so the height stays at
        // the first non-zero top even if the insets change afterwards.
        if (systemInsets.top > 0) {
            return insets
        }
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom

        // The log line is built only when CoroutineUtils.isEnabled(1) is true. It holds the stored
        // insets, this view's hash and whether the insets were consumed.
        if (CoroutineUtils.isEnabled(1)) {
            LogManager.log(StringCodec.decode(byteArrayOf(), 165) + systemInsets +
                    StringDecoder.decode(byteArrayOf(), 29) + hashCode() +
                    StringCodec.decode(byteArrayOf(), 248) + insets.isConsumed)
        }
        // For example, a stored top of 63 with a measured height of 0 before the first layout
        // triggers requestLayout, so onMeasure runs again and picks up 63.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)

        // 高度取系统顶部inset
        widthMeasureSpec = widthSize
        heightMeasureSpec = systemInsets.top

        // The width is the raw size from the spec whatever its mode, so any spec carrying 1080
        // gives 1080. The height stays 0 until a top inset is stored.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

}
