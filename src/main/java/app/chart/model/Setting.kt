/*
 * Holds a fixed label with a changeable count and enabled flag.
 */
package app.chart.model

data class Setting(
    var count: Int = 0,
    val label: String,
    var enabled: Boolean = false
)
