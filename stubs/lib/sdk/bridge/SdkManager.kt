// Stand-in for the SDK bridge library: it keeps the application and starts the environment that the
// app registered (app.base.InstanceHolder) with it.
package lib.sdk.bridge

import android.app.Application
import app.base.InstanceHolder

/** Bridges the app to its SDK environment. */
class SdkManager private constructor() {
    @Volatile
    var application: Application? = null
        private set

    fun attach(application: Application) {
        this.application = application
    }

    /** Starts the registered environment, if any. */
    fun init(application: Application) {
        InstanceHolder.current.get()?.init(application)
    }

    companion object {
        private val shared by lazy { SdkManager() }

        @JvmStatic
        fun getInstance(): SdkManager = shared
    }
}
