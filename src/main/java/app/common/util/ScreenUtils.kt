package app.common.util

/** The screen size helper under the name the reward dialogs import it by. */
typealias ScreenUtils = app.tools.android.ui.display.screen.ScreenUtils
