package app.init

import android.app.Application
import android.content.Context
import app.bootstrap.AppBootstrap
import app.settings2.Config
import app.startup.InitModule
import support.strings.StringDecoder

/**
 * InitModule: observes the bootstrap ready state and sets the config priority and retries.
 */
class ConfigInitializer : InitModule {

    companion object {
        init {
            // Runs once when the class is loaded; the decoded value is not kept
            StringDecoder.decryptString(byteArrayOf(), 158)
        }
    }

    override fun priority(): Int = Int.MAX_VALUE - 1

    override fun isDelayed(): Boolean = false

    // No-op attach override
    override fun onAttach(application: Application, base: Context) {}

    // Registers the ready-state observer, then sets priority=1 and retries=3
    override fun onCreate(application: Application) {
        AppBootstrap.readyState.observe(ConsentObserver)

        Config.currentConfig().priority = 1
        Config.currentConfig().retries = 3
    }

    // No-op lifecycle: start
    override fun onStart(application: Application) {}

    // No-op lifecycle: trim memory
    override fun onTrimMemory(application: Application, level: Int) {}

    // No-op lifecycle: terminate
    override fun onTerminate(application: Application) {}
}
