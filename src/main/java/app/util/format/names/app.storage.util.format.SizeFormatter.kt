package app.storage.util.format

/** Another name of the app's one size formatter. */
typealias SizeFormatter = app.util.format.SizeFormatter
