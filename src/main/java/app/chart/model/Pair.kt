/*
 * Couples one RangeStats with one TimedPosition; equality compares both fields.
 */
package app.chart.model

data class Pair(
    val anchor: RangeStats,
    val stamp: TimedPosition
)
