/*
 * Startup initializer that registers an ActivityTracker for activity lifecycle callbacks when the
 * application is created. All its other hooks are empty.
 */
package app.startup2

import android.app.Application
import android.content.Context
import app.lifecycle3.ActivityTracker
import common.startup.core.app.boot.task.api.Initializer

class LifecycleInitializer : Initializer {

    override fun onCreate(application: Application) {
        // Each onCreate call registers a new ActivityTracker instance.
        application.registerActivityLifecycleCallbacks(ActivityTracker())
    }

    override fun onTerminate(application: Application) {
    }

    override fun isAsyncInit(): Boolean {
        return false
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun attachBaseContext(application: Application, base: Context) {
    }

    override fun priority(): Int {
        // One below the largest Int value; how this ranks against other initializers is decided by
        // the startup framework.
        return Int.MAX_VALUE - 1
    }

    override fun onLowMemory(application: Application) {
    }
}
