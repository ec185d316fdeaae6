package app.dialog.launcher

import app.http.request.model.Request2
import app.media.model.ResultCallback
import app.ui.tile.ClickEvent
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.util.log.LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class EventDispatcher<T>(@JvmField val listener: UiListener): ResultCallback {
    override fun accept(event: Any) {
        event as ClickEvent
        val log = LogManager.getLogger(StringDecoder.decryptString(byteArrayOf(), 182))
        log.info(StringDecoder.decryptString(byteArrayOf(), 201) + event.kind + "]")
        AppNotifyAdapter.indentLevel = (event.payload as Request2).indentLevel
        val log2 = LogManager.getLogger(StringDecoder.decryptString(byteArrayOf(), 182))
        log2.info(TextDecoder.decodeString(byteArrayOf(), 214) + AppNotifyAdapter.indentLevel + "]")
        // Dispatch by the position of the event kind in its enum
        when (event.kind.ordinal) {
            0 -> listener.onOpen()
            1 -> listener.onLoading()
            2 -> listener.onReady()
            3 -> listener.onLoading()
            4 -> listener.onClick()
            5 -> listener.onShow()
            6 -> listener.onClose()
            7 -> listener.onError(StringDecoder.decryptString(byteArrayOf(), 226))
            else -> Unit
        }
    }
}
