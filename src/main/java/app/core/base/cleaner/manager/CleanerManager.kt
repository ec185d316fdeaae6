package app.core.base.cleaner.manager

import android.content.Context
import android.os.Process
import app.core.base.cleaner.manager.task.CleanTaskWrap
import kotlin.system.exitProcess

/** Ends the app: finishes its activities and stops its process. */
class CleanerManager private constructor() {

    /** Finishes each activity of [task] and removes its task. */
    fun clearTask(task: CleanTaskWrap) {
        for (activity in task.activities) {
            activity.finishAndRemoveTask()
        }
    }

    /** Stops the app's own process, leaving with [status]. */
    fun killProcess(context: Context, status: Int) {
        Process.killProcess(Process.myPid())
        exitProcess(status)
    }

    companion object {
        private val instance = CleanerManager()

        @JvmStatic
        fun get(): CleanerManager = instance
    }
}
