package app.cleanup.common.ui

/** [dp] in pixels at the app's display density. */
fun dpToPx(dp: Float): Int = app.cleanup.ui.util.dpToPx(dp)
