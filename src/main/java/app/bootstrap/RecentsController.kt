/*
 * Shows or hides the app's tasks in the recents screen and tells registered DeviceCallback
 * listeners whether recents visibility is enabled.
 */
package app.bootstrap

import android.app.Activity
import android.app.ActivityManager
import app.device.info.DeviceCallback
import androidx.lifecycle.MutableLiveData as ObservableValue
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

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
                        // Listeners are notified inside the task loop, so each listener gets
                        // setEnabled once per app task; exceptions are swallowed, and a null
                        // activity does nothing.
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
