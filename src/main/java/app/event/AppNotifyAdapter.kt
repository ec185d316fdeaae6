package app.event

import android.content.Context
import app.core.di.AppComponentHolder
import app.bootstrap.EventDispatcher
import app.util.MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

object AppNotifyAdapter {

private val context: Context get() = AppComponentHolder.baseAppComponent.getContext()

    fun showNotify(message: String) {

        val notifyMessage = MessageFormatter.newParamMap(byteArrayOf(), 15, message).apply {
            put(StringCipher.decryptString(byteArrayOf(), 106), message)
        }

        MessageFormatter.sendEvent(byteArrayOf(), 253, EventDispatcher.instance, notifyMessage)
    }
}
