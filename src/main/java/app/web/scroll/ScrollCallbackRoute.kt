/*
 * ARouter provider at /web/scroll/callback that checks a string message for one of two markers
 * and, on a match, logs an event and sets the matching stored flag to true. The markers are
 * checked in order, so a message containing both takes only the first branch. Flags are only set
 * here, never cleared.
 */
package app.web.scroll

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.storage.PrefsStore as FlagStore

import android.content.Context

import app.api.provider.ObjectActionProvider

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/web/scroll/callback")
class ScrollCallbackRoute : ObjectActionProvider {
    override fun doThings(o: Any) {
        val msg = o as? String
        // The as? cast yields null for any non-String object, so null, wrong types and empty
        // strings all return here.
        if (msg.isNullOrEmpty()) return
        if (msg.contains(app.protect.strings.codec.impl.StringDecoder.decrypt(byteArrayOf(), 18))) {
            LogManager.logEvent(app.protect.strings.codec.impl.StringDecoder.decrypt(byteArrayOf(), 78))
            FlagStore.setBoolean(app.protect.strings.codec.impl.StringDecoder.decrypt(byteArrayOf(), 153), true)
        } else if (msg.contains(app.protect.strings.codec.impl.StringDecoder.decrypt(byteArrayOf(), 205))) {
            LogManager.logEvent(app.protect.strings.codec.impl.StringDecoder.decrypt(byteArrayOf(), 163))
            FlagStore.setBoolean(app.protect.strings.codec.impl.StringDecoder.decrypt(byteArrayOf(), 183), true)
        }
    }

    /**
     * Nothing to prepare; doThings uses only the shared flag store and log manager.
     */
    override fun init(context: Context?) {
    }
}
