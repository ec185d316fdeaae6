package internal.core.base.common.utils.ui

import android.content.res.Resources

/** Converts dp to pixels with the screen's density, rounded to the nearest pixel. */
object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
