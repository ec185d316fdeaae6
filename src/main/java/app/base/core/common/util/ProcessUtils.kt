package app.base.core.common.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/** The name of the process the app runs in. */
object ProcessUtils {
    fun getProcessName(context: Context): String {
        if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName().orEmpty()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName.orEmpty()
    }
}
