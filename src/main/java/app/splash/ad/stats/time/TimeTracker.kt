package app.splash.ad.stats.time

import android.os.SystemClock

/** Measures the time since the start flow first asked for the tracker. */
class TimeTracker private constructor() {
    private val start = SystemClock.elapsedRealtime()

    fun getElapsed(): Long = SystemClock.elapsedRealtime() - start

    companion object {
        private val shared: TimeTracker by lazy { TimeTracker() }

        fun getInstance(): TimeTracker = shared
    }
}
