package app.base.ui.util.screen.metrics

import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenSize {
    fun width(): Int = Resources.getSystem().displayMetrics.widthPixels
}
