package app.util

import android.content.res.Resources

/** Sizes in dp on the device's screen. */
object DisplayUtil {
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
