/*
 * Routes to the ad prompt and reports its progress as events. handle configures the route context
 * with fixed flags and four animations and marks it handled. respond builds one action from the
 * data source, reports an opening event with that action's map, and returns a PromptFragment whose
 * callback logs each state and reports a separate event for three of them. The callback captures
 * the same action, so every report for one prompt is built from it.
 */
package app.route.nav

import androidx.fragment.app.Fragment
import app.ads.config.FeedConfig
import app.api.settings.SenseNotifier
import app.core.ui.AnimRes
import app.http.request.model.UiState
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as ServiceLocator
import app.route.context.RouteContext
import app.bootstrap.EventDispatcher as Toaster
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as KeyedStringDecoder
import app.web.handler.RequestHandler
import app.web.handler.Endpoint

class PromptPresenter(val dataSource: Endpoint) : RequestHandler {

    companion object {
        // chained-XOR decode of an embedded string, run at class load
        private val TAG: String = run {
            val bs = byteArrayOf()
            for (i in 13 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 113).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    override fun handle(request: RouteContext) {
        request.flags = 17
        val res = AnimRes
        request.setAnimations(
            res.animationResId(),
            res.animationResId(),
            res.animationResId(),
            res.animationResId()
        )
        request.handled = true
    }

    override fun respond(section: FeedConfig.Section, notifier: SenseNotifier): Fragment {
        // The action is built once per respond call, and its map goes with the opening report and
        // with each later state report.
        val action = dataSource.build()
        val eventBytes = byteArrayOf()
        // The loop runs from the top index down, so each byte is combined with its neighbour
        // before that neighbour is itself rewritten; the first byte is then combined with a
        // constant.
        for (i in 19 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 188).toByte()
        val charset = Charsets.UTF_8
        Toaster.report(String(eventBytes, charset), action.toMap())
        val keyBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 170).toByte()
        // The decoded text is the ad key that the prompt loads.
        return PromptFragment.newInstance(String(keyBytes, charset)) { result: UiState? ->
            ServiceLocator.getService().log((KeyedStringDecoder.decode(byteArrayOf(), 24) + result))
            // A null state is only logged, and nothing is reported for it.
            if (result != null) {
                // Ordinals 3, 4 and 6 each report their own event. Any other state reports nothing
                // here, including ordinal 7, which still closes the prompt in the fragment.
                when (result.ordinal) {
                    3 -> {
                        val bs = byteArrayOf()
                        for (i in 17 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (138 xor bs[0].toInt()).toByte()
                        Toaster.report(String(bs, Charsets.UTF_8), action.toMap())
                    }
                    4 -> {
                        val bs = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (244 xor bs[0].toInt()).toByte()
                        Toaster.report(String(bs, Charsets.UTF_8), action.toMap())
                    }
                    6 -> {
                        val bs = byteArrayOf()
                        for (i in 24 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (241 xor bs[0].toInt()).toByte()
                        Toaster.report(String(bs, Charsets.UTF_8), action.toMap())
                    }
                }
            }
        }
    }
}
