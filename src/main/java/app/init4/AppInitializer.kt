/*
 * Plugs into the module lifecycle to add one message catalog entry when the application is
 * created. Every other callback is empty, and the priority is fixed at zero.
 */
package app.init4

import android.app.Application
import android.content.Context
import app.text.catalog.MessageCatalog
import base.framework.core.component.app.lifecycle.module.ModuleLifecycle
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class AppInitializer : ModuleLifecycle {

    override fun getPriority(): Int {
        return 0
    }

    override fun isForeground(): Boolean {
        return false
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onCreate(application: Application) {
        // The key and the value both come from decoding calls at run time. The entry is added to
        // the shared catalog instance once for each onCreate call.
        MessageCatalog.getInstance()
            .addEntry(oOooO00O.o0o00o(byteArrayOf(), 41), base.guard.runtime.strings.codec.StringDecoder.decode(byteArrayOf(), 3))
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, value: Int) {
    }

    override fun onLowMemory(application: Application) {
    }
}
