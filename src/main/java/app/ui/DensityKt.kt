/*
 * Converts a Float dp value to pixels using the application's display density, rounding by adding
 * 0.5.
 */
package app.ui

import app.core.di.AppComponentHolder

val Float.dpToPx get() = (this * AppComponentHolder.baseAppComponent.application.resources.displayMetrics.density + 0.5f).toInt()
