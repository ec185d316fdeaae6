package app.callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class ActivityCallbackDispatcher : Application.ActivityLifecycleCallbacks {
    companion object {
        private val dispatcherLazy = lazy {
            ActivityCallbackDispatcher()
        }
        val instance: ActivityCallbackDispatcher
            get() = dispatcherLazy.value

        init {
            // Decoded on class load; the result is not used.
            oOooO00O.o0o00o(byteArrayOf(), 118)
        }
    }

    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        for (callback in callbacks) {
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (callback in callbacks) {
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStopped(activity)
        }
    }
}
