/*
 * Builds a one-line text summary of an AdSettings object, putting a decoded label before each
 * field value and turning null values into empty text.
 */
package app.ads.config

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as EncodedText
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as EncodedStrings

/**
 * The settings are read again on each toString call, so any change made after construction shows
 * up in the output.
 */
class DeviceInfoFormatter(@JvmField val info: AdSettings) {
    override fun toString(): String {
        val sb = StringBuilder()
        // Labels are decoded again on every call, while the two commas and the closing parenthesis
        // are added as literal characters.
        sb.append(EncodedStrings.decode(byteArrayOf(), 201))
            .append(info.appId.orEmpty())
            .append(EncodedText.decode(byteArrayOf(), 76))
            .append(info.code.orEmpty())
            .append(EncodedStrings.decode(byteArrayOf(), 22))
            .append(info.appKey.orEmpty())
            .append(EncodedText.decode(byteArrayOf(), 181))
            .append(info.listMsg.orEmpty())
            .append(',')
            .append(EncodedText.decode(byteArrayOf(), 209))
            .append(info.s1Ad.orEmpty())
            .append(EncodedStrings.decode(byteArrayOf(), 232))
            .append(info.t1Ad.orEmpty()).append(',').append(EncodedStrings.decode(byteArrayOf(), 39))
            .append(info.videoBack.orEmpty())
            .append(EncodedStrings.decode(byteArrayOf(), 10))
            .append(info.videoBase.orEmpty())
            .append(EncodedStrings.decode(byteArrayOf(), 162))
            .append(info.relatedMsg.orEmpty()).append(')')
        return sb.toString()
    }
}
