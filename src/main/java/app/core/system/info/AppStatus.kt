package app.core.system.info

import android.app.ActivityManager
import android.content.Context
import app.core.di.AppComponentHolder.baseAppComponent
import app.lifecycle3.ActivityTracker

/** Whether the app is in the background, and the activity manager that its tasks are looked up in. */
object AppStatus {

    /** True while none of the app's activities is started. */
    fun isBack(): Boolean = !ActivityTracker.isForeground

    fun activityManager(): ActivityManager =
        baseAppComponent.context().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}
