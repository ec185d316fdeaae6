// Stand-in for the ad platform SDK's start-up entry: keeps the application it was started with.
package app.startup

import android.app.Application

/** Starts the platform SDK with the application. */
class AppInitializer private constructor() {
    @Volatile
    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }

    companion object {
        private val shared by lazy { AppInitializer() }

        @JvmStatic
        fun getInstance(): AppInitializer = shared
    }
}
