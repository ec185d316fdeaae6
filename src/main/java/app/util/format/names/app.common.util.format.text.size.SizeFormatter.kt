package app.common.util.format.text.size

/** Another name of the app's one size formatter. */
typealias SizeFormatter = app.util.format.SizeFormatter
