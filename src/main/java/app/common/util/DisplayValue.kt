package app.common.util

import kotlin.math.roundToInt

/** A measured value as it is shown: rounded to the nearest whole number. */
fun toDisplayValue(value: Float): Int = value.roundToInt()
