package app.cleanup.common.ui

/** This many dp in pixels at the app's display density. */
fun Float.dpToPx(): Int = app.cleanup.ui.util.dpToPx(this)
