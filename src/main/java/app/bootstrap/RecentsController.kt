package app.bootstrap

import android.app.Activity
import android.app.ActivityManager
import app.device.info.DeviceCallback
import shared.observable.ObservableValue
import shared.text.StringDecoder

class RecentsController {
    @JvmField
    var excludedFromRecents = false
    @JvmField
    var pendingResult: ObservableValue<Boolean>? = null
    @JvmField
    var listeners: List<DeviceCallback> = ArrayList()

    fun updateRecentsVisibility(activity: Activity?, visible: Boolean) {
        if (activity != null) {
            try {
                (activity.getSystemService(StringDecoder.decode(byteArrayOf(), 128)) as? ActivityManager)?.let { manager ->
                    manager.appTasks?.forEach {
                        it.setExcludeFromRecents(!visible)
                        listeners.forEach { callback ->
                            callback.setEnabled(visible)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
