/*
 * Tracks the app's activities through lifecycle callbacks once register has run: a weak map keeps
 * every created activity until it is destroyed, and a started counter flags when the app has gone
 * to the background. finishActivities closes the tracked activities, sparing some SDK screens. The
 * current activity comes from the app.lifecycle3 tracker, not from this map. One shared instance
 * is reached through the companion.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.feed.request.CoroutineUtils as BaseBinderMapper
import app.platform.system.util.SystemUtil
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.util.WeakHashMap

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Goes up in onActivityStarted and down in onActivityStopped, so it counts the activities that
     * are visible right now.
     */
    private var startedCount = 0
    private var background = false
    /**
     * Weak keys let an activity be collected even if onActivityDestroyed never removes it.
     */
    private val activityNames = WeakHashMap<Activity, String?>(16)
    private val util by BaseBinderMapper.createLazy { SystemUtil.getInstance() }

    /**
     * @param includePlugin 是否包含插件
     */
    fun finishActivities(includePlugin: Boolean) {
        val set = activityNames.keys
        LogManager.tag(TextDecoder.decode(byteArrayOf(), 233))
            .debug(TextDecoder.decode(byteArrayOf(), 17) + set.size)
        //copy a snapShot list for delete
        if (set.isEmpty()) return
        for (activity in set.toList()) {
            // SDK (IBase) activities are only closed if they are IOutApp, unless includePlugin is set
            val shouldClose = includePlugin || activity !is IBase || activity is IOutApp
            if (shouldClose) {
                LogManager.tag(StringDecoder.decode(byteArrayOf(), 142))
                    .info(TextDecoder.decode(byteArrayOf(), 185) + activity.javaClass.name)
                activity.finish()
                // Passing zero for both animations turns off the exit transition.
                activity.overridePendingTransition(0, 0)
            }
        }
        // Blocks the calling thread for 500 ms when SystemUtil asks for it; an interrupt ends the
        // wait early and is ignored.
        if (SystemUtil.needsFinishDelay()) {
            LogManager.tag(TextDecoder.decode(byteArrayOf(), 250))
                .debug(StringDecoder.decode(byteArrayOf(), 160))
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }
        }
    }

    /** The newest activity still alive, as the app's registered tracker ([app.lifecycle3.ActivityTracker]) follows them. */
    fun current(): Activity? = app.lifecycle3.ActivityTracker.activities.lastOrNull()

    /** [current], under the name the ad manager reads it by. */
    val activity: Activity?
        get() = current()

    fun register(application: Application) {
        // Removing the callback first means repeated calls never register it twice, which would
        // count each start and stop twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityNames.put(activity, activity.javaClass.simpleName)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }


    override fun onActivityResumed(activity: Activity) {
        if (background) {
            background = false
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // With two started activities, the first stop leaves 1 and the second leaves 0, which sets
        // background; the next resume clears it.
        if (--startedCount == 0 && !background) {
            background = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }

    companion object {
        @JvmStatic
        val instance: ActivityTracker by BaseBinderMapper.createLazy { ActivityTracker() }

        /** The newest activity still alive (see [current]). */
        fun currentActivity(): Activity? = instance.current()

        init {
            TextDecoder.decode(byteArrayOf(), 203)
        }
    }
}
