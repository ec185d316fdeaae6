package lib.framework.core.base.app.lifecycle.delegate

import android.app.Application
import android.content.Context

/** A part of the app that the Application hands its lifecycle to, highest priority first. */
interface AppLifecycle {
    fun priority(): Int

    fun isAsync(): Boolean

    fun attachBaseContext(application: Application, context: Context)

    fun onCreate(application: Application)

    fun onStageChanged(application: Application, stage: Int)

    fun onLowMemory(application: Application)

    fun onTerminate(application: Application)
}
