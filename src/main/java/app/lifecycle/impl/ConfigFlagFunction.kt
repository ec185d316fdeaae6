/*
 * Maps a switch entry to a Boolean. The result is true only when AppBootstrap is enabled, its SDK
 * state check passes, and the remote parameter under a decoded key is missing, empty, non-numeric
 * or zero. Every call logs the result with the entry key and the SDK state.
 */
package app.lifecycle.impl

import app.bootstrap.AppBootstrap
import app.console.config.ConfigProvider
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.module.common.func.ResultMapper
import app.http.request.model.TypedEntry
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

object ConfigFlagFunction : ResultMapper<Any, Boolean> {
    override fun apply(typedEntry: Any): Boolean {
        // Throws ClassCastException for any argument that is not a TypedEntry, before any other
        // work.
        typedEntry as TypedEntry

        var value = true
        if (AppBootstrap.enabled && AppBootstrap.checkSdkState()) {
            val key = oOooO00O.o0o00o(byteArrayOf(), 80)
            val params = ConfigProvider.getParams()
            var number = 0
            if (params != null) {
                val raw = params[key]
                if (raw != null && raw.isNotEmpty()) {
                    // A value of "3" gives 3 and turns the flag off. A value of "abc" or "1.5"
                    // throws NumberFormatException, falls back to 0, and leaves the flag true.
                    number = try {
                        raw.toInt()
                    } catch (e: Exception) {
                        0
                    }
                }
            }
            // Any non-zero remote value turns the flag off
            if (number != 0) {
                value = false
            }
        } else {
            value = false
        }

        LogManager.log(
            oOooO00O.o0o00o(byteArrayOf(), 138) + value +
                oOooO00O.o0o00o(byteArrayOf(), 108) + typedEntry.key +
                oOooO00O.o0o00o(byteArrayOf(), 160) + AppBootstrap.checkSdkState()
        )
        return value
    }
}
