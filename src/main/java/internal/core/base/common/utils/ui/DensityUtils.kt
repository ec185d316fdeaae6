package internal.core.base.common.utils.ui

import android.content.Context
import android.content.res.Resources

/** Converts dp to pixels with the screen's density, rounded to the nearest pixel, and keeps the screen width. */
object DensityUtils {
    /** The screen width in pixels, set by [initScreenSize]. */
    @JvmField
    var screenWidth: Int = 0

    /** The screen's density. */
    @JvmField
    val density: Float = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun initScreenSize(context: Context) {
        screenWidth = context.resources.displayMetrics.widthPixels
    }
}
