package base.framework.core.component.app.lifecycle.module

import android.app.Application
import android.content.Context

/** A module's part in the app's lifecycle; the Application calls it, lowest priority first. */
interface ModuleLifecycle {
    fun getPriority(): Int

    fun isForeground(): Boolean

    fun attachBaseContext(application: Application, context: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)

    fun onTrimMemory(application: Application, value: Int)

    fun onLowMemory(application: Application)
}
