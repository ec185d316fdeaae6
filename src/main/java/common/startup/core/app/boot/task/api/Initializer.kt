package common.startup.core.app.boot.task.api

import android.app.Application
import android.content.Context

/** A start-up task that the Application runs through its own lifecycle, highest [priority] first. */
interface Initializer {
    fun attachBaseContext(application: Application, base: Context)

    fun onCreate(application: Application)

    /** True when [onCreate] may run off the main thread. */
    fun isAsyncInit(): Boolean

    fun priority(): Int

    fun onLowMemory(application: Application)

    fun onTrimMemory(application: Application, level: Int)

    fun onTerminate(application: Application)
}
