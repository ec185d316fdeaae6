/*
 * Groups labelled items and Setting subgroups under a title, with integer minimum and maximum
 * values and start and end MediaItem values.
 */
package app.chart.model

import app.folder.entity.MediaItem

data class RangeSection(
    val minValue: Int,
    val maxValue: Int,
    val startColor: MediaItem,
    val endColor: MediaItem,
    val title: String,
    val items: List<RangeLabel>,
    val subgroups: List<Setting>
)
