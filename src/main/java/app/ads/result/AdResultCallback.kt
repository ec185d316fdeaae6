/*
 * Forwards click events to the web-draw listener: each accepted value is cast to a ClickEvent,
 * logged with a prefix built from a byte array, and, depending on the ordinal of its type,
 * reported to webDraw as an ad result for the stored placement and ad type.
 */
package app.ads.result

import ads.webdraw.WebDrawActivity
import android.widget.FrameLayout
import app.media.model.ResultCallback
import app.ui.tile.ClickEvent

class AdResultCallback<T>(
    val placementId: String,
    val adType: String,
    val source: WebDrawActivity.WebDrawListener,
    layout: FrameLayout,
) : ResultCallback<T> {

    override fun accept(value: T?) {

        // A null value or one that is not a ClickEvent makes this cast throw.
        val event = value as ClickEvent<*>
        val logger = source.logger
        // XOR-chained decoding of an obfuscated log prefix
        val bytes = byteArrayOf()
        var index = 14
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (170 xor bytes[0].toInt()).toByte()
        logger.info("${String(bytes)}:${event}")
        // Ordinal 3 reports result code 0 and ordinal 7 reports code 1; any other ordinal is only
        // logged.
        when (event.type.ordinal) {
            3 -> {
                source.webDraw.returnAdResult(
                    placementId, 0,
                    adType
                )
            }

            7 -> {
                source.webDraw.returnAdResult(
                    placementId, 1,
                    adType
                )
            }

            else -> {

            }
        }
    }
}
