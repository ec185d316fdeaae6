/*
 * Sends a notification event. The message goes into a parameter map from MessageFormatter and is
 * also stored under a decoded key, and the map is then sent through the shared EventDispatcher.
 */
package app.event

import android.content.Context
import app.core.di.AppComponentHolder
import app.bootstrap.EventDispatcher
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

object AppNotifyAdapter {

private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    fun showNotify(message: String) {

        val notifyMessage = MessageFormatter.newParamMap(byteArrayOf(), 15, message).apply {
            put(StringCipher.decryptString(byteArrayOf(), 106), message)
        }

        MessageFormatter.sendEvent(byteArrayOf(), 253, EventDispatcher.instance, notifyMessage)
    }
}
