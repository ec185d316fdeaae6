/*
 * Reads the screen's width and height in pixels from the system Resources' display metrics rather
 * than from an activity's; screenHeight returns the same value as getScreenHeight.
 */
package app.tools.android.ui.display.screen

import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenUtils {
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
    fun screenHeight(): Int = getScreenHeight()
}
