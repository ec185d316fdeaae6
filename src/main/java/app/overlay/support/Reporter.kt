/*
 * Forwards events to EventDispatcher. report broadcasts a type together with its string map, while
 * reportName logs only the type as an error.
 */
package app.overlay.support

import app.bootstrap.EventDispatcher
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

object Reporter {
    private val reporter = lazy {
        LogManager.getLogger(TextDecoder.decryptString(byteArrayOf(), 157))
    }

    fun report(type: String, data: Map<String, String>) {
        EventDispatcher.broadcast(type, data)
    }

    fun reportName(type: String) {
        EventDispatcher.logError(type)
    }
}
