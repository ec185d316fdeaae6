/*
 * Receives click events that carry a Request2, logs each event's type, copies the request's indent
 * level into DialogLauncher.launchCount, then calls one UiListener method picked by the event
 * type's ordinal; the listener is fixed at construction.
 */
package app.dialog.launcher

import app.http.request.model.Request2
import app.media.model.ResultCallback
import app.ui.tile.ClickEvent
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class EventDispatcher<T>(@JvmField val listener: UiListener): ResultCallback<ClickEvent<Request2>> {
    override fun accept(event: ClickEvent<Request2>) {
        val log = LogManager.getLogger(StringDecoder.decryptString(byteArrayOf(), 182))
        log.info(StringDecoder.decryptString(byteArrayOf(), 201) + event.type + "]")
        // Shared static count, overwritten by every event; the log line below reads it back from
        // there.
        DialogLauncher.launchCount = event.request.indentLevel
        val log2 = LogManager.getLogger(StringDecoder.decryptString(byteArrayOf(), 182))
        log2.info(TextDecoder.decodeString(byteArrayOf(), 214) + DialogLauncher.launchCount + "]")
        // Dispatch by the position of the event kind in its enum
        when (event.type.ordinal) {
            // Ordinals 1 and 3 both reach onLoading, and any ordinal above 7 is ignored.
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
