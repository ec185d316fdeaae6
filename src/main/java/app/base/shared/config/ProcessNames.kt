package app.base.shared.config

import app.core.di.AppComponentHolder

/** The parts of a process name that mark one of the app's own processes. */
object ProcessNames {
    /** The package name: every process of the app is named after it. */
    fun processKeyword(): String = AppComponentHolder.baseAppComponent.context().packageName

    /** The default process name of the application (its manifest `android:process`). */
    fun altProcessKeyword(): String = AppComponentHolder.baseAppComponent.context().applicationInfo.processName
}
