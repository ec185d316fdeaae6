package com.common.lib.utils.file.format

/** Another name of the app's one size formatter. */
typealias SizeFormatter = app.util.format.SizeFormatter
