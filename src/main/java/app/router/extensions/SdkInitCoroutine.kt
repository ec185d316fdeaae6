package app.router.extensions

import app.callbacks.utils.DebugLog
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.delay
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * Waits for a delay that depends on the network, then forces SDK init, skipping the consent and
 * config checks.
 */
class SdkInitCoroutine(private val helper: SdkPrepareHelper) {

    suspend fun execute() {
        val timeout = helper.resolveTimeoutMillis()
        DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 101), oOooO00O.o0o00o(byteArrayOf(), 237) + timeout)
        // With no connection the delay is 0, so init is forced at once.
        delay(timeout)
        // Passing true makes runInit succeed whatever the consent or config state.
        helper.runInit(StringDecoder.decode(byteArrayOf(), 136), true)
    }
}
