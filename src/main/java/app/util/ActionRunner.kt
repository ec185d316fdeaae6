package app.util

import android.os.Handler
import android.os.Looper

/** Runs an action on the main thread. */
object ActionRunner {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun execute(action: Runnable) {
        mainHandler.post(action)
    }
}
