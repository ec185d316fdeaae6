/*
 * Counts the days, rounded up, between a stored millisecond timestamp and now.
 */
package app.text

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.math.ceil

object DayCounter {

    // Strings decoded at class initialization; the results are not used.
    init {
        StringCodec.decode(byteArrayOf(), 176)
        StringDecoder.decode(byteArrayOf(), 33)
        StringCodec.decode(byteArrayOf(), 2)
    }

    @JvmStatic
    fun daysSince(lastOpenTime: Long?): Int {
        // A null timestamp yields zero days.
        lastOpenTime ?: return 0
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - lastOpenTime
        // Any part of a day counts as a whole day, so 25 hours gives ceil(90000000/86400000) = 2.
        // A timestamp in the future gives zero or a negative count.
        val days = ceil(diff.toDouble() / (24 * 60 * 60 * 1000)).toInt()
        return days
    }
}
