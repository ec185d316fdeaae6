// Stand-in for the logging SDK's console printer: writes to android.util.Log.
package app.logging.core.print.console.android

import android.util.Log

/** Prints log lines to the Android console. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
