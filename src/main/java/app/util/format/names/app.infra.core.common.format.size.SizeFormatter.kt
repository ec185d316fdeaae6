package app.infra.core.common.format.size

/** Another name of the app's one size formatter. */
typealias SizeFormatter = app.util.format.SizeFormatter
