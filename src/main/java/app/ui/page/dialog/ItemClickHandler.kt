/*
 * Opens a prompt dialog and records analytics events for it. handle sets the route flags to 80,
 * clears all four transition animations and marks the route as handled. respond builds a parameter
 * object from the injected factory and reports an opening event with its id. It then returns a
 * PromptFragment whose callback reports one further event for each tracked result state. The
 * callback captures the same params object, so every event from one respond call carries the same
 * id.
 */
package app.ui.page.dialog

import androidx.fragment.app.Fragment
import app.ads.config.FeedConfig
import app.api.settings.SenseNotifier
import app.bootstrap.EventDispatcher
import app.http.request.model.UiState
import app.route.context.RouteContext
import app.route.nav.PromptFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.web.handler.HandlerFactory
import app.web.handler.RequestHandler

class ItemClickHandler(@JvmField val handlers: HandlerFactory.Endpoint) : RequestHandler {

    companion object {
        init {
            // Unmasks a string at class load; the result is not used.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (107 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    override fun handle(context: RouteContext) {
        context.flags = 80
        context.setAnimations(0, 0, 0, 0)
        context.handled = true
    }

    override fun respond(endpoint: FeedConfig.Section, session: SenseNotifier): Fragment {
        // params is built once per respond call. Its id() tags the opening event and, through the
        // closure, every later state event.
        val params = handlers.build()
        // Unmask the event name in place.
        val eventBytes = byteArrayOf()
        // The loop runs from the last byte down to the second, XORing each byte with the one
        // before it. The earlier byte is changed only on a later pass, so going backwards is what
        // makes each step read the predecessor's unchanged value. The first byte is then XORed
        // with a fixed key.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (224 xor eventBytes[0].toInt()).toByte()
        EventDispatcher.track(String(eventBytes, Charsets.UTF_8), params.id())

        // The callback receives a UiState. Only done, failed and ready are reported, and any other
        // state falls to the empty else branch.
        return PromptFragment.newInstance(StringDecoder.decode(byteArrayOf(), 99)) {
            when (it) {
                UiState.STATE_DONE -> {
                    val bytes = byteArrayOf()
                    for (i in 18 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (91 xor bytes[0].toInt()).toByte()
                    EventDispatcher.track(String(bytes, Charsets.UTF_8), params.id())
                }
                UiState.STATE_FAILED -> {
                    val bytes = byteArrayOf()
                    for (i in 19 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (78 xor bytes[0].toInt()).toByte()
                    EventDispatcher.track(String(bytes, Charsets.UTF_8), params.id())
                }
                UiState.STATE_READY -> {
                    val bytes = byteArrayOf()
                    for (i in 19 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (240 xor bytes[0].toInt()).toByte()
                    EventDispatcher.track(String(bytes, Charsets.UTF_8), params.id())
                }
                else -> {}
            }
        }
    }
}
