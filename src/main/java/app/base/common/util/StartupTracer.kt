package app.base.common.util

import android.os.SystemClock
import android.util.Log

/** Logs the named points of the app's start-up with the time since boot. */
object StartupTracer {
    private const val TAG = "StartupTracer"

    @JvmStatic
    fun mark(name: String) {
        Log.d(TAG, "$name at ${SystemClock.elapsedRealtime()} ms")
    }
}
