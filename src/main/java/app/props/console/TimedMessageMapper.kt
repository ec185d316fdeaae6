/*
 * Maps a millisecond timestamp to a message for an Rx pipeline, taking the same steps as
 * ElapsedLabelMapper with different decoded strings.
 */
package app.props.console

import io.reactivex.rxjava3.functions.Function
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * Builds a message from the prefix, the interval and a status that depends on
 * whether the timestamp lies within the interval.
 */
class TimedMessageMapper(
    private val seconds: Long,
    private val prefix: String
) : Function<Long, String> {

    override fun apply(timestamp: Long): String {
        // Default status, replaced only when seconds is positive and the timestamp is less than
        // seconds away, in either direction.
        var status = oOooO00O.o0o00o(byteArrayOf(0xE7.toByte()), 190)
        if (seconds > 0) {
            // For example, seconds = 60 and a timestamp 90,000 ms old give 90, so the default
            // status stays.
            val diffInSeconds = Math.abs(System.currentTimeMillis() - timestamp) / 1000
            if (diffInSeconds < seconds) {
                status = StringDecoder.decode(byteArrayOf(), 211)
            }
        }

        // Only -1 gets its own label; 0 and every other value are printed as digits.
        val intervalLabel = if (seconds == -1L) {
            StringDecoder.decode(byteArrayOf(), 212)
        } else {
            seconds.toString()
        }

        val builder = StringBuilder()
        builder.append(prefix)
        MessageFormatter.appendPart(byteArrayOf(), 88, builder, intervalLabel)
        return MessageFormatter.appendAndJoin(byteArrayOf(0xC4.toByte(), 0xE4.toByte()), 232, builder, status)
    }
}
