package app.ad.core.loader

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.client.data.page.MainScreen as AppCore
import app.config2.ConfigHelper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Refreshes the configuration once, the first time an [AppCore] activity is resumed.
 */
class DrawFeedPage : Application.ActivityLifecycleCallbacks {

    @JvmField
    var started = AtomicBoolean(false)

    /** Whether the app is in front (an activity is started), as the app's registered tracker follows it. */
    val foreground: AtomicBoolean
        get() = AtomicBoolean(app.lifecycle3.ActivityTracker.isForeground)

    override fun onActivityResumed(activity: Activity) {
        if (started.get()) return
        if (activity is AppCore) {
            started.set(true)
            ConfigHelper.refresh()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        val trackerLazy: Lazy<DrawFeedPage> = lazy { DrawFeedPage() }

        /** The tracker of [trackerLazy], under the name that the config refresh reads it by. */
        val instance: DrawFeedPage
            get() = trackerLazy.value
    }
}
