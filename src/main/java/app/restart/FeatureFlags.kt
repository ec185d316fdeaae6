package app.restart

import android.content.pm.ApplicationInfo
import app.core.di.AppComponentHolder

/** Switches that depend on how the app was built. */
object FeatureFlags {
    /** True for a debuggable (test) build. */
    fun isTestMode(): Boolean =
        (AppComponentHolder.baseAppComponent.context().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** [isTestMode] under the name that the ad start-up reads it by. */
    val isDebug: Boolean
        get() = isTestMode()
}
