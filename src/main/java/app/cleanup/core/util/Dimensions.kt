package app.cleanup.core.util

import android.content.res.Resources

/** This many dp in pixels of the screen. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
