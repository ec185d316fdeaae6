package app.cleanup.ui.util

import app.core.di.AppComponentHolder

/** [dp] in pixels at the app's display density, rounded to the nearest whole pixel. */
fun dpToPx(dp: Float): Int =
    (dp * AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt()
