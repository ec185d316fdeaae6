/*
 * Reports events to EventDispatcher, with message text and parameter keys produced at call time by
 * the cipher and decoder helpers. The saveValue and removeValue methods follow the same path:
 * build a params or extras object from the value, put the value under a decoded key, then pass the
 * object and EventDispatcher to MessageFormatter to send.
 */
package app.cache

import android.content.Context
import app.bootstrap.EventDispatcher
import app.core.di.AppComponentHolder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

public object EventReporter {

    /** The reporter, for the callers that name it `EventReporter.instance`. */
    val instance: EventReporter get() = this

    /**
     * Resolved from AppComponentHolder on each access and never cached here.
     */
    private val context: Context
        private get() = AppComponentHolder.baseAppComponent.context()

    /**
     * The error text comes from StringCipher.decrypt at each call.
     */
    fun logEvent() {
        EventDispatcher.logError(
            StringCipher.decrypt(byteArrayOf(), 181)
        )
    }

    fun saveValue(value: String) {
        val params = MessageFormatter.createParams(
            byteArrayOf(), 76, value
        )
        // The value goes into createParams and is also stored under this decoded key before
        // sending.
        params.put(StringDecoder.decryptString(byteArrayOf(), 186), value)
        MessageFormatter.sendParams(byteArrayOf(), 163, EventDispatcher, params)
    }

    fun removeValue(value: String) {
        val extras = MessageFormatter.createExtras(
            byteArrayOf(), 168, value
        )
        // This mirrors saveValue, but it uses the extras calls and different cipher arguments.
        extras.put(StringDecoder.decryptString(byteArrayOf(), 167), value)
        MessageFormatter.sendExtras(byteArrayOf(), 173, EventDispatcher, extras)
    }
}
