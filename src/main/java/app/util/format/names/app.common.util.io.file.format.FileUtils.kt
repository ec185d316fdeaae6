package app.common.util.io.file.format

/** Another name of the app's one size formatter. */
typealias FileUtils = app.util.format.SizeFormatter
