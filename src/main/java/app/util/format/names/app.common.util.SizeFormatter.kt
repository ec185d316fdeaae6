package app.common.util

/** Another name of the app's one size formatter. */
typealias SizeFormatter = app.util.format.SizeFormatter
