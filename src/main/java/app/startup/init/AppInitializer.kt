/*
 * Hooks app startup through AppLifecycle, reporting priority Int.MAX_VALUE and synchronous
 * execution. In attachBaseContext it installs SdkImpl as the AppComponent delegate, attaches
 * SdkManager and starts the startup actions. In onCreate it initializes SdkManager and sets
 * LogPrinter as the AppLogger sink. The remaining lifecycle callbacks do nothing.
 */
package app.startup.init

import app.component.AppComponent
import lib.framework.core.base.app.lifecycle.delegate.AppLifecycle
import lib.sdk.bridge.SdkManager
import app.privacy.status.SdkImpl
import app.log.LogPrinter
import app.logging.AppLogger
import lib.startup.core.task.action.StartupActions

import android.app.Application
import android.content.Context

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class AppInitializer : AppLifecycle {
    override fun priority(): Int {
        return Int.MAX_VALUE
    }

    override fun attachBaseContext(application: Application, context: Context) {
        // Set before the SDK is attached and before any startup action starts.
        AppComponent.instance.delegate = SdkImpl()
        SdkManager.getInstance().attach(application)
        StartupActions.start(application, context)
    }

    override fun onLowMemory(application: Application) {
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onStageChanged(application: Application, stage: Int) {
    }

    override fun onCreate(application: Application) {
        // attach runs in attachBaseContext and init runs here, so initialization follows
        // attachment in the application lifecycle.
        SdkManager.getInstance()
            .init(application)
        // The sink is replaced only after SDK initialization has returned.
        AppLogger.getInstance().sink = LogPrinter()
    }

    companion object {
        private val TAG = StringDecoder.decryptString(byteArrayOf(), 26)
    }

    override fun onTerminate(application: Application) {
    }
}
