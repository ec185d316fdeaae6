package app.framework.di.core.base.provider

import android.content.res.Resources

/** The screen's height in pixels, for the dialogs that size themselves by it. */
object ScreenUtils {
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
