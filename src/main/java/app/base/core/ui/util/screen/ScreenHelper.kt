package app.base.core.ui.util.screen

import app.core.di.AppComponentHolder

/** The screen's size in pixels. */
object ScreenHelper {
    fun width(): Int = AppComponentHolder.baseAppComponent.context().resources.displayMetrics.widthPixels

    fun height(): Int = AppComponentHolder.baseAppComponent.context().resources.displayMetrics.heightPixels
}
