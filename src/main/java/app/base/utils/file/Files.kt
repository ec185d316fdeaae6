package app.base.utils.file

import app.util.format.SizeFormatter
import java.io.File

/** Deletes the file at this path; whether it is gone. */
fun String.delete(): Boolean = File(this).delete()

/** This byte count as number and unit, as the APK popups' clean steps show it. */
fun Long.fileSize(): String = SizeFormatter.formatValue(this) + SizeFormatter.formatUnit(this)
