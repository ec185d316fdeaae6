/*
 * Converts a value to whole pixels using the application context's display metrics.
 */
package app.ui.layout

import android.content.Context
import android.util.DisplayMetrics

/**
 * 密度工具类，提供密度转换的工具方法
 */
object DensityUtils {
    /**
     * 按scaledDensity将数值转换为px，结果四舍五入
     * @param context 上下文
     * @param dp 待转换的数值
     * @return 像素值
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val applicationContext = context.applicationContext
        val resources = applicationContext.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        val scaledDensity = metrics.scaledDensity
        // The value is scaled by scaledDensity, and 0.5 is added before truncation to round it.
        // For example, 10 × 2.75 = 27.5, plus 0.5 is 28.0, which gives 28.
        return (dp * scaledDensity + 0.5f).toInt()
    }
}
