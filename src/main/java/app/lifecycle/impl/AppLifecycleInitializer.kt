/*
 * Lifecycle callback whose only active hook is onCreate, which registers ConfigFlagFunction with
 * the SwitchRegistry singleton so switch entries are decided by it. The terminate, attach,
 * base-context and trim-memory hooks do nothing, isEnabled returns false, and priority returns 10.
 */
package app.lifecycle.impl

import app.core.platform.framework.base.runtime.lifecycle.LifecycleCallbacks
import app.core.platform.framework.util.process.ProcessHelper
import app.module.common.settings.remote.SwitchRegistry

import android.app.Application
import android.content.Context

class AppLifecycleInitializer : LifecycleCallbacks {

    override fun priority(): Int {
        return 10
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun onCreate(application: Application) {
        // The skip check runs before registration, so processes that ProcessHelper skips never get
        // the flag function.
        if (ProcessHelper.shouldSkip(ProcessHelper.current())) {
            return
        }
        // The flag function decides each entry from the remote parameters
        SwitchRegistry.getInstance().register(ConfigFlagFunction)
    }

    override fun onTerminate(application: Application) {
    }

    override fun onAttach(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}
