/*
 * Receives the SDK's result, logs startLr with the control params, then records startLr both in
 * persistent flag storage and in ScrollState's observable cache. It also keeps the control params,
 * which ScrollState.isStartLr reads.
 */
package app.web.scroll

import app.storage.PrefsStore as FlagStore

import com.dn.dg.SafeCallback
import com.dn.dg.data.SafeCtrParams

class SafeResultCallback : SafeCallback {
    override fun result(startLr: Boolean, ctrParams: SafeCtrParams) {
        ScrollState.logMessage(
            app.protect.strings.codec.impl.StringDecoder.decrypt(byteArrayOf(), 86) +
                startLr +
                app.protect.strings.codec.impl.StringDecoder.decrypt(byteArrayOf(), 38) +
                ctrParams,
        )
        FlagStore.setBoolean(runtime.text.codec.impl.StringDecoder.decryptString(byteArrayOf(), 218), startLr)
        // Also updates the in-memory copy, so observers and isStartLr see the new value without
        // rereading storage.
        ScrollState.startLrCache.setValue(startLr)
        ScrollState.ctrParams = ctrParams
    }
}
