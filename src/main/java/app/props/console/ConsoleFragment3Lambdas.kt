/*
 * Supplies stateless function objects for a console: no-op and identity callbacks, a formatter for
 * feed sections, and an Rx mapper that labels a timestamp by its age against an interval in
 * seconds.
 */
package app.props.console

import app.ads.config.FeedConfig
import io.reactivex.rxjava3.functions.Function
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object ConsumeIntLambda : (Int) -> Unit {
    override fun invoke(count: Int) {
        // intentionally empty
    }
}

object IgnoreIntLambda : (Int) -> Unit {
    override fun invoke(value: Int) {
        // intentionally empty
    }
}

/**
 * Builds a label from the prefix, the interval and a status that depends on
 * whether the timestamp lies within the interval.
 */
class ElapsedLabelMapper(
    private val seconds: Long,
    private val prefix: String
) : Function<Long, String> {

    override fun apply(timestamp: Long): String {
        // Default status, kept when seconds is zero or negative or when the timestamp is at least
        // seconds away from now.
        var status = StringDecoder.decode(byteArrayOf(), 54)

        if (seconds > 0) {
            // The difference is absolute, so future timestamps count too, and the division
            // truncates: 59,999 ms gives 59, which is inside a 60 second interval.
            val diffInSeconds = Math.abs(System.currentTimeMillis() - timestamp) / 1000L
            if (diffInSeconds < seconds) {
                status = StringDecoder.decode(byteArrayOf(), 229)
            }
        }

        // Only -1 gets a special label; any other value, including 0, is printed as its number.
        val intervalLabel = if (seconds == -1L) {
            StringDecoder.decode(byteArrayOf(), 74)
        } else {
            seconds.toString()
        }

        val builder = StringBuilder()
        builder.append(prefix)
        MessageFormatter.appendSegment(byteArrayOf(), 26, builder, intervalLabel)
        return MessageFormatter.appendAndFinish(byteArrayOf(), 238, builder, status)
    }
}

class LabelFormatter(private val kind: Int) : (Any?) -> String {

    companion object {
        val first = LabelFormatter(0)
        val second = LabelFormatter(1)
        val third = LabelFormatter(2)
    }

    override fun invoke(section: Any?): String {
        // All three kinds give the same name:paths text; any other kind throws.
        when (kind) {
            0, 1, 2 -> {
                val sectionRef = section as FeedConfig.Section
                return "${sectionRef.getName()}:${sectionRef.getPaths()}"
            }
            else -> throw NullPointerException()
        }
    }
}

object StringCheckLambda : (String) -> String {
    override fun invoke(value: String): String = value
}
