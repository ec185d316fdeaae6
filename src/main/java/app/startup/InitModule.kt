package app.startup

import android.app.Application
import android.content.Context

/** A start-up module; the Application calls it, highest priority first. */
interface InitModule {
    fun priority(): Int

    fun isDelayed(): Boolean

    fun onAttach(application: Application, base: Context)

    fun onCreate(application: Application)

    fun onStart(application: Application)

    fun onTrimMemory(application: Application, level: Int)

    fun onTerminate(application: Application)
}
