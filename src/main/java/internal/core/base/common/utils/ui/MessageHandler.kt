package internal.core.base.common.utils.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/** Handler that hands its messages to a weakly held [MessageCallback], so the owner can be collected. */
class MessageHandler(looper: Looper, callback: MessageCallback) : Handler(looper) {
    private val callbackRef = WeakReference(callback)

    override fun handleMessage(msg: Message) {
        callbackRef.get()?.handleMessage(msg)
    }

    /** Receives the handler's messages. */
    interface MessageCallback {
        fun handleMessage(msg: Message)
    }
}
