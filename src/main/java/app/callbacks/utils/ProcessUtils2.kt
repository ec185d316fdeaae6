/*
 * Asks the system to end the background processes of every installed non-system app except this
 * one. The number returned counts the packages asked, not the processes that actually stopped.
 */
package app.callbacks.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.core.di.AppComponentHolder

object ProcessUtils2 {
    @JvmStatic
    fun getActivityManager(): ActivityManager {
        return AppComponentHolder.baseAppComponent.context().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    /** Ends the background processes of the installed apps other than this one and the system's; how many apps. */
    @JvmStatic
    fun killBackgroundApps(): Int {
        val context = AppComponentHolder.baseAppComponent.context()
        val manager = getActivityManager()
        var count = 0
        // With 40 installed apps, 30 of them flagged FLAG_SYSTEM, and this app among the other 10,
        // the count returned is 9.
        context.packageManager.getInstalledApplications(0).forEach { app ->
            if (app.packageName != context.packageName && (app.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                manager.killBackgroundProcesses(app.packageName)
                count++
            }
        }
        return count
    }
}
