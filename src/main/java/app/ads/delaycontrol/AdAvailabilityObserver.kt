/*
 * Receives tile click events as a result callback and logs each one under the app tag. Only for
 * events whose type ordinal is 2 does it also push a Response2 into appContext.adAvailability,
 * with a flag telling whether AdLoader holds an ad for the given prefix.
 */
package app.ads.delaycontrol

import ads.loader.AdLoader
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as ServiceLocator
import app.media.model.Response2
import app.media.model.ResultConsumer as ResultCallback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.ui.tile.ClickEvent

class AdAvailabilityObserver(
    private val appContext: AppContext,
    private val prefix: String
) : ResultCallback {
    override fun accept(value: Any) {
        // The cast is unconditional, so a value that is not a ClickEvent throws ClassCastException
        // before anything is logged.
        val tileEvent = value as ClickEvent<*>
        val logger = ServiceLocator.logger()
        // Inline-encoded log label: each byte is chained with the previous one, the first with a fixed key
        val bytes = byteArrayOf()
        // Runs from the end toward the front, so each byte is combined with its predecessor before
        // that predecessor is itself rewritten.
        for (index in 25 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (227 xor bytes[0].toInt()).toByte()
        logger.log(
            "${AppContext.TAG} ${String(bytes, Charsets.UTF_8)}$tileEvent"
        )
        if (tileEvent.type.ordinal == 2) {
            // The two branches differ only in the final flag.
            val response = if (AdLoader.getInstance().hasAd(prefix)) {
                Response2(0, StringDecoder.decode(byteArrayOf(), 224), true)
            } else {
                Response2(0, StringDecoder.decode(byteArrayOf(), 224), false)
            }
            appContext.adAvailability.update(response)
        }
    }
}
