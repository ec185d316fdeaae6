package app.util

import android.util.Log

/** Where the app's log lines go: the system log. */
class LogSink private constructor() {

    fun write(tag: String, message: String) {
        Log.i(tag, message)
    }

    companion object {
        @JvmField
        val INSTANCE = LogSink()
    }
}
