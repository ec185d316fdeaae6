package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** Follows the app's activities: the ones alive, oldest first, and whether any of them is started (the app is in front). */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        alive.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        started++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (started > 0) started--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        alive.remove(activity)
    }

    companion object {
        private val alive = CopyOnWriteArrayList<Activity>()
        private var started = 0

        /** The activities created and not yet destroyed, oldest first. */
        val activities: List<Activity>
            get() = alive.toList()

        /** True while at least one activity is started. */
        val isForeground: Boolean
            get() = started > 0
    }
}
