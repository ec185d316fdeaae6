/*
 * Measures elapsed time from a stored start on the monotonic SystemClock.elapsedRealtime clock.
 */
package app.binding.web

import android.os.SystemClock

/// Timer utility for measuring elapsed time in mobile applications
class ElapsedTimer {

    var startTime: Long = 0

    fun start(): Long {
        startTime = SystemClock.elapsedRealtime()
        return startTime
    }

    /**
     * If the timer is unstarted or past limitMs, it restarts and returns the elapsed ms, otherwise
     * -1. For example, a start at 1000 and a call at 1600 with a limit of 500 returns 600, and a
     * never-started timer returns 0.
     */
    fun remainingFor(limitMs: Long): Long {
        val elapsed = elapsed()
        return if (elapsed == -1L || elapsed > limitMs) {
            start()
            Math.max(elapsed, 0)
        } else {
            -1L
        }
    }

    fun elapsed(): Long {
        // A start time of 0 marks the timer as never started.
        if (startTime == 0L) {
            return -1L
        }

        val currentTime = SystemClock.elapsedRealtime()
        return Math.abs(startTime - currentTime)
    }
}
