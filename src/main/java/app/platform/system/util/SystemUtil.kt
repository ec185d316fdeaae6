package app.platform.system.util

import android.os.Looper

/** System helpers for the activity tracker. */
class SystemUtil private constructor() {

    companion object {
        private val shared by lazy { SystemUtil() }

        @JvmStatic
        fun getInstance(): SystemUtil = shared

        /**
         * Whether the caller should wait for the finished activities to close before it goes on:
         * only off the main thread, which must not be blocked and which runs the closing itself.
         */
        @JvmStatic
        fun needsFinishDelay(): Boolean = Looper.myLooper() != Looper.getMainLooper()
    }
}
