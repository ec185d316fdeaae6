/*
 * Writes ad lifecycle events from the SDK's AdEventListener callbacks to the LogChannel.ADS log.
 * Each callback pairs a decoded tag with a message made of a decoded label and describeEvent's
 * rendering of the event's id, type, placement, position, code and message. The callbacks hold no
 * state of their own, so calls may arrive in any order. Status changes add a status name with the
 * raw code, plus error details for status 4.
 */
package app.ads.nativead.view

import app.ad.sdk.manager.OpenError
import app.ad.sdk.manager.OpenResult
import app.ad.manager.AdParam as OverlayHost
import app.ad.sdk.manager.event.AdEventListener
import app.ads.core.common.logging.info
import app.ads.core.common.shared.LogChannel
import app.feed.request.CoroutineUtils.lazyInit
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class AdEventReporter : AdEventListener {
    companion object {
        @JvmField
        val reporterProvider: Lazy<AdEventReporter> = lazyInit {
            AdEventReporter()
        }

        /**
         * Runs one decode call when the companion object is first initialized; the result is not
         * kept.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 118)
        }
    }

    /**
     * A null event gives a fixed decoded string. Otherwise the six fields are joined in a fixed
     * order (id, type, placement, position, code, message), each after its own decoded label.
     */
    fun describeEvent(event: OverlayHost?): String {
        if (event == null) return StringDecoder.decode(byteArrayOf(), 3)
        return TextDecoder.decode(byteArrayOf(), 160) + event.id +
                StringDecoder.decode(byteArrayOf(), 156) + event.type +
                TextDecoder.decode(byteArrayOf(), 169) + event.placement +
                TextDecoder.decode(byteArrayOf(), 83) + event.position +
                StringDecoder.decode(byteArrayOf(), 13) + event.code +
                StringDecoder.decode(byteArrayOf(), 21) + event.message
    }

    /**
     * Load events write no log line.
     */
    override fun onNativeLoaded(event: OverlayHost) {

    }

    /**
     * Writes one log line made of a decoded tag, a label and the event description.
     */
    override fun onClicked(event: OverlayHost) {
        LogChannel.ADS.info(
            TextDecoder.decode(byteArrayOf(), 207),
            StringDecoder.decode(byteArrayOf(), 123) + describeEvent(event)
        )
    }

    /**
     * SUCCESS takes the first branch and every other result takes the second. The failure line
     * ends with err?.reason, which a Kotlin string template prints as "null" when err is null.
     */
    override fun onOpenResult(event: OverlayHost, result: OpenResult, err: OpenError?) {
        if (result == OpenResult.SUCCESS) {
            LogChannel.ADS.info(
                TextDecoder.decode(byteArrayOf(), 75),
                StringDecoder.decode(byteArrayOf(), 171) + describeEvent(event)
            )
        } else {
            LogChannel.ADS.info(
                StringDecoder.decode(byteArrayOf(), 230),
                "${TextDecoder.decode(byteArrayOf(), 158)}${describeEvent(event)}${TextDecoder.decode(byteArrayOf(), 214)}${err?.reason}"
            )
        }
    }

    /**
     * The message is a label, the description, a space, then a status name followed by the raw
     * code in brackets and another space. Codes 1 to 8 each map to a decoded name; any other code,
     * such as 9, gives an empty name and leaves just "[9]".
     */
    override fun onStatusChanged(event: OverlayHost, status: Int) {
        val tag = TextDecoder.decode(byteArrayOf(), 37)
        val message = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 29))
            .append(describeEvent(event)).append(' ')
            .append("${
                when {
                    status == 1 -> TextDecoder.decode(byteArrayOf(), 78)
                    status == 2 -> TextDecoder.decode(byteArrayOf(), 54)
                    status == 3 -> TextDecoder.decode(byteArrayOf(), 119)
                    status == 4 -> TextDecoder.decode(byteArrayOf(), 163)
                    status == 5 -> TextDecoder.decode(byteArrayOf(), 179)
                    status == 6 -> StringDecoder.decode(byteArrayOf(), 219)
                    status == 7 -> TextDecoder.decode(byteArrayOf(), 34)
                    status == 8 -> TextDecoder.decode(byteArrayOf(), 238)
                    else -> ""
                }
            }[$status]").append(' ')
        // Stays empty unless status is 4 and the event carries a non-null error.
        var errorText = ""
        // Error details are only appended for status 4.
        if (status == 4) {
            val error = event.error
            if (error != null) {
                // Each error field is added only when it is non-null and non-empty. Name, message
                // and detail each get a prefix and a suffix; extra gets only a prefix.
                val errorBuilder = StringBuilder()
                errorBuilder.append(StringDecoder.decode(byteArrayOf(), 229))
                if (!error.name.isNullOrEmpty()) {
                    errorBuilder.append(StringDecoder.decode(byteArrayOf(), 194))
                    errorBuilder.append(error.name)
                    errorBuilder.append(StringDecoder.decode(byteArrayOf(), 22))
                }
                if (!error.message.isNullOrEmpty()) {
                    errorBuilder.append(TextDecoder.decode(byteArrayOf(), 32))
                    errorBuilder.append(error.message)
                    errorBuilder.append(TextDecoder.decode(byteArrayOf(), 27))
                }
                if (!error.detail.isNullOrEmpty()) {
                    errorBuilder.append(TextDecoder.decode(byteArrayOf(), 139))
                    errorBuilder.append(error.detail)
                    errorBuilder.append(TextDecoder.decode(byteArrayOf(), 121))
                }
                if (!error.extra.isNullOrEmpty()) {
                    errorBuilder.append(StringDecoder.decode(byteArrayOf(), 121))
                    errorBuilder.append(error.extra)
                }
                // decodeAndBuild gets the assembled builder and produces the final error text.
                errorText = BuilderDecoder.decodeAndBuild(byteArrayOf(), 49, errorBuilder)
            }
        }
        // The status message and the error text are joined into one line under the tag set at the
        // start of the method.
        LogChannel.ADS.info(tag, message.append(errorText).toString())
    }
}
