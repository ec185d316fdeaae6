package app.base.util.storage.file.size

/** Another name of the app's one size formatter. */
typealias SizeFormatter = app.util.format.SizeFormatter
