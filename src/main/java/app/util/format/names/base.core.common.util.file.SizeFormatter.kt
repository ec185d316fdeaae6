package base.core.common.util.file

/** Another name of the app's one size formatter. */
typealias SizeFormatter = app.util.format.SizeFormatter
