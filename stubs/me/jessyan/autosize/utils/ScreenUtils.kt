// Stand-in for AndroidAutoSize's screen helper.
package me.jessyan.autosize.utils

import android.content.Context

/** The screen's size in pixels. */
object ScreenUtils {
    /** Width and height of the screen, in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context?): IntArray {
        val metrics = context!!.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
