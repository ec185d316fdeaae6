package lib.core.util.format

/** Another name of the app's one size formatter. */
typealias SizeFormatter = app.util.format.SizeFormatter
