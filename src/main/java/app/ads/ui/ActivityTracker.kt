/*
 * Keeps track of which activities exist and which are resumed. A `LifecycleCallbacks` object, once
 * registered with the `Application`, logs each event, updates the shared lists and `resumed`, and
 * then forwards the event to every listener in `callbacks`. Because `LifecycleCallbacks` is an
 * inner class, all of its instances write into the tracker that created them, normally the shared
 * `instance`. No state changes until such an object has been registered.
 */
package app.ads.ui

import app.storage.LogConfig
import app.feed.request.CoroutineUtils
import androidx.lifecycle.MutableLiveData as oOOOO00
import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ActivityTracker {

    companion object {
        /**
         * Built on first access through `CoroutineUtils.lazy`, so every caller shares one tracker
         * and its lists.
         */
        val instance by CoroutineUtils.lazy { ActivityTracker() }

        init {
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 184)
        }
    }

    @JvmField
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()
    @JvmField
    val createdActivities = ArrayList<Activity>()
    @JvmField
    val resumedActivities = ArrayList<Activity>()
    @JvmField
    val resumed = oOOOO00(false)

    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            LogConfig.LOG_CONFIG.info(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 106),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 139) + activity
            )
            createdActivities.add(activity)
            callbacks.forEach { it.onActivityCreated(activity, bundle) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogConfig.LOG_CONFIG.info(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 144),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 17) + activity
            )
            // Removes the first matching entry and does nothing if the activity was never added.
            createdActivities.remove(activity)
            callbacks.forEach { it.onActivityDestroyed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            LogConfig.LOG_CONFIG.info(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 195),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 90) + activity
            )
            resumedActivities.remove(activity)
            // Android pauses the old activity before it resumes the new one. Switching from A to B
            // therefore takes the size from 1 to 0, which sets false, and then back to 1, which
            // sets true, so observers can see a brief false. `setValue` requires the main thread,
            // where these callbacks run.
            resumed.setValue(resumedActivities.size > 0)
            callbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            LogConfig.LOG_CONFIG.info(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 241),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 199) + activity
            )
            // The activity is added before the listeners run, so a listener that reads `resumed`
            // already sees true.
            resumedActivities.add(activity)
            resumed.setValue(resumedActivities.size > 0)
            callbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            LogConfig.LOG_CONFIG.info(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 69),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 135) + activity
            )
            // Save, start and stop events leave the lists alone and are only forwarded.
            callbacks.forEach { it.onActivitySaveInstanceState(activity, bundle) }
        }

        override fun onActivityStarted(activity: Activity) {
            LogConfig.LOG_CONFIG.info(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 122),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 235) + activity
            )
            callbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            LogConfig.LOG_CONFIG.info(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 130),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 232) + activity
            )
            callbacks.forEach { it.onActivityStopped(activity) }
        }
    }
}
