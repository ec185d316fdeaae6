package app.device.info.check

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.core.di.AppComponentHolder

/** Whether this device is worth a preloaded splash ad when the remote config names no mode. */
object DeviceChecks {
    private const val PREFERRED_MEMORY = 4L * 1024 * 1024 * 1024

    private fun memory(): ActivityManager.MemoryInfo? {
        val context = AppComponentHolder.baseAppComponent.context()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        if (manager.isLowRamDevice) return null
        return ActivityManager.MemoryInfo().also { manager.getMemoryInfo(it) }
    }

    /** A device that is not low on RAM and has at least 4 GB. */
    fun isPreferredDevice(): Boolean = (memory()?.totalMem ?: 0L) >= PREFERRED_MEMORY

    /** A device that is not low on RAM and runs Android 8 or later. */
    fun isCompatibleDevice(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && memory() != null
}
