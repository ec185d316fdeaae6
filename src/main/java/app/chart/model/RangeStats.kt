/*
 * Keeps paging and hit and error counters, with a timestamp that defaults to creation time in
 * epoch milliseconds.
 */
package app.chart.model

import java.util.Date

data class RangeStats(
    val timestamp: Long = Date().time,
    val pageSize: Int = 50,
    var page: Int = 0,
    var hits: Int = 0,
    var errors: Int = 0
)
