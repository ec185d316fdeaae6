/*
 * Shared state for the SDK integration. A lazily read stored flag seeds an observable startLr
 * cache. SafeResultCallback later overwrites that cache and ctrParams, and isStartLr combines the
 * two. Log output from the delegates and the callback goes through logMessage to a single named
 * logger.
 */
package app.web.scroll

import app.storage.PrefsStore as FlagStore
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

import app.feed.request.CoroutineUtils

import com.dn.dg.data.SafeCtrParams

import runtime.state.ObservableValue

object ScrollState {
    val config = CoroutineUtils.lazyValue {
        FlagStore.getBoolean(app.protect.strings.codec.impl.StringDecoder.decrypt(byteArrayOf(), 47), false)
    }

    /**
     * Takes config.value when the object is first initialised as the cache's starting value; later
     * changes come from SafeResultCallback.
     */
    val startLrCache: ObservableValue<Boolean> = ObservableValue(config.value)

    /**
     * Stays null until the SDK delivers a result; until then isStartLr depends only on the cache.
     */
    var ctrParams: SafeCtrParams? = null

    init {
        // The decoded values are not used.
        runtime.text.codec.impl.StringDecoder.decryptString(byteArrayOf(), 204)
        runtime.text.codec.impl.StringDecoder.decryptString(byteArrayOf(), 229)
        app.protect.strings.codec.impl.StringDecoder.decrypt(byteArrayOf(), 230)
    }

    fun logMessage(msg: String) {
        LogManager.getLogger(runtime.text.codec.impl.StringDecoder.decryptString(byteArrayOf(), 213)).write(msg)
    }

    // True when the cached flag is set or the received params enable startLR.
    fun isStartLr(): Boolean {
        val cached = startLrCache.getValue()
        val params = ctrParams
        // For example, a false cache with null params gives false, and a false cache with params
        // whose startLR is true gives true.
        return (cached == true) || (params?.startLR == true)
    }
}
