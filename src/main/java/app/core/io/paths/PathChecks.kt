package app.core.io.paths

import java.io.File

/** Checks on file paths read from the media store. */
object PathChecks {
    /** Whether [path] names a file that is there. */
    fun isValidPath(path: String): Boolean = File(path).isFile
}
