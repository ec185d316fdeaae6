package app.device.util

/** Reads the round-trip times out of what a ping printed. */
object ContentRangeParser {

    /** The shortest ([start]) and the average ([end]) round-trip time, in ms; -1 where the output gives none. */
    data class Range(val start: Int, val end: Int)

    private val summary = Regex("""= *([\d.]+)/([\d.]+)/([\d.]+)""")
    private val reply = Regex("""time[=<] *([\d.]+) *ms""")

    /** The round-trip times that the ping of [host] printed in [output]: its summary line, else its replies. */
    fun parse(host: String, output: String): Range {
        summary.find(output)?.let { match ->
            return Range(match.groupValues[1].toDouble().toInt(), match.groupValues[2].toDouble().toInt())
        }
        val times = reply.findAll(output).map { it.groupValues[1].toDouble() }.toList()
        if (times.isEmpty()) return Range(-1, -1)
        return Range(times.min().toInt(), times.average().toInt())
    }
}
