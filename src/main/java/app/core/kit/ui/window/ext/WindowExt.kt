package app.core.kit.ui.window.ext

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager

/** Lays the page's window under a transparent status bar; [fullScreen] also hides the status bar. */
fun Activity.setupWindow(fullScreen: Boolean) {
    window.statusBarColor = Color.TRANSPARENT
    if (fullScreen) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
