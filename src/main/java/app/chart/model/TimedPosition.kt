/*
 * Stores two integers and a timestamp that defaults to the construction time in milliseconds.
 */
package app.chart.model

data class TimedPosition(
    var major: Int = 0,
    var minor: Int = 0,
    var timeMillis: Long = System.currentTimeMillis()
)
