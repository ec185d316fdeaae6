package app.base.core.util

/** The screen size helper under the name the red packet dialog imports it by. */
typealias ScreenUtils = app.tools.android.ui.display.screen.ScreenUtils
