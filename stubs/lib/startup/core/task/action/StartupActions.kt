// Stand-in for the start-up task library: the app's boot tasks (app.startup2, app.startup5) are not in
// this build, so starting records when the start-up began and runs no task.
package lib.startup.core.task.action

import android.app.Application
import android.content.Context
import android.os.SystemClock

/** Runs the app's start-up tasks. */
object StartupActions {
    /** When the start-up began ([SystemClock.elapsedRealtime]); 0 before it. */
    @Volatile
    var startedAt = 0L
        private set

    @JvmStatic
    fun start(application: Application, context: Context) {
        if (startedAt == 0L) startedAt = SystemClock.elapsedRealtime()
    }
}
