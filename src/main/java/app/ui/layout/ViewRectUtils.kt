/*
 * Builds a view's bounding rectangle from its window location and measured size. The position is
 * folded into the real screen width and height, then the rectangle is shifted back by the given
 * offsets.
 */
package app.ui.layout

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

/**
 * 视图位置相关的工具方法
 */
object ViewRectUtils {

    fun getViewRectOnScreen(view: View, offsetX: Int, offsetY: Int): Rect {
        // 获取视图在窗口中的位置
        val location = IntArray(2)
        view.getLocationInWindow(location)

        // 获取屏幕尺寸
        val displayMetrics = DisplayMetrics()
        // 通过view的context获取WindowManager
        val windowManager =
            (view.context.getSystemService(StringDecoder.decryptString(byteArrayOf(), 108))
                ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 48))) as WindowManager
        // getRealMetrics gives the full display size, and a null system service throws
        // NullPointerException with a decoded message.
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels

        val displayMetrics2 = DisplayMetrics()
        val windowManager2 =
            (view.context.getSystemService(StringDecoder.decryptString(byteArrayOf(), 222))
                ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 170))) as WindowManager
        windowManager2.defaultDisplay.getRealMetrics(displayMetrics2)
        val screenHeight = displayMetrics2.heightPixels

        // 处理view的横坐标，取模确保在屏幕范围内
        val viewX = location[0]
        // Kotlin's % keeps the dividend's sign, so a negative remainder is lifted by one width.
        // With a width of 1080, 1200 becomes 120 and −30 becomes 1050.
        val normalizedX = (viewX % screenWidth).let { if (it < 0) it + screenWidth else it }

        // 处理view的纵坐标，取模确保在屏幕范围内
        val viewY = location[1]
        val normalizedY = (viewY % screenHeight).let { if (it < 0) it + screenHeight else it }

        // 创建view在屏幕上的矩形
        val viewWidth = view.measuredWidth
        // Measured sizes are 0 before the view's first measure pass, which gives an empty
        // rectangle.
        val viewHeight = view.measuredHeight
        val viewRect = Rect()
        viewRect.set(
            normalizedX,
            normalizedY,
            normalizedX + viewWidth,
            normalizedY + viewHeight
        )

        // 按指定距离反向偏移
        viewRect.offset(-offsetX, -offsetY)

        // For example, a view at (120, 300) sized 100×50 with offsets (10, 20) gives left 110, top
        // 280, right 210 and bottom 330.
        return viewRect
    }
}
