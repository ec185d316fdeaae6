package app.core.logging

import android.util.Log

/** The app's core log. */
object LogManager {
    private const val TAG = "LogManager"

    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
