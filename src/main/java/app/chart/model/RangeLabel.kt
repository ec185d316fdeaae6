/*
 * Holds a label with a score that defaults to 0, an enabled flag and a note.
 */
package app.chart.model

data class RangeLabel(
    var label: String, var score: Int? = 0,

    var enabled: Boolean = false,
    var note: String? = null
)
