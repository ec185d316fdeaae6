package app.common.lib.core.util.file.size

/** Another name of the app's one size formatter. */
typealias FileUtils = app.util.format.SizeFormatter
