/*
 * Converts between pixels and dp using the system display density, rounding each result to the
 * nearest whole number, and formats a float to a given count of decimal places.
 */
package app.animation

import kotlin.math.roundToInt
import android.content.res.Resources

object DimensionUtils {
    // 将像素转换为dp
    fun pxToDp(px: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // With density 2.0, 3 px divides to 1.5, and roundToInt rounds that up to 2.
        return (px / scale).roundToInt()
    }

    // 将dp转换为像素
    fun dpToPx(dp: Int): Int {
        val system = Resources.getSystem()
        val density = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo0oOoOo(byteArrayOf(), 236, system).density
        return (dp.toFloat() * density).roundToInt()
    }

    // 格式化小数位数
    fun formatDecimal(value: Float, decimalPlaces: Int): String {
        return (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 247) + decimalPlaces + "").format(value)
    }

    // dp 转像素（按系统显示密度）
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
