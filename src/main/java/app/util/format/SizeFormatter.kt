package app.util.format

import java.util.Locale

/**
 * Splits a byte count into a number and its unit (B, KB, MB, GB, TB, steps of 1024), which the
 * screens show side by side. Each value method has its unit method under the names the callers
 * use.
 */
object SizeFormatter {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun step(size: Long): Int {
        var value = size.coerceAtLeast(0L).toDouble()
        var index = 0
        while (value >= 1024 && index < UNITS.size - 1) {
            value /= 1024
            index++
        }
        return index
    }

    /** The number part of [size], without decimals for bytes and with one otherwise. */
    @JvmStatic
    fun formatValue(size: Long): String {
        val index = step(size)
        if (index == 0) {
            return size.coerceAtLeast(0L).toString()
        }
        var value = size.toDouble()
        repeat(index) { value /= 1024 }
        return String.format(Locale.US, "%.1f", value)
    }

    /** The unit that goes with [formatValue]. */
    @JvmStatic
    fun formatUnit(size: Long): String = UNITS[step(size)]

    @JvmStatic
    fun formatSize(size: Long): String = formatValue(size)

    @JvmStatic
    fun format(size: Long): String = formatValue(size)

    @JvmStatic
    fun formatNumber(size: Long): String = formatValue(size)

    @JvmStatic
    fun formatDate(size: Long): String = formatValue(size)

    @JvmStatic
    fun formatSizeValue(size: Long): String = formatValue(size)

    @JvmStatic
    fun unit(size: Long): String = formatUnit(size)

    @JvmStatic
    fun formatCount(size: Long): String = formatUnit(size)

    @JvmStatic
    fun formatTime(size: Long): String = formatUnit(size)

    @JvmStatic
    fun formatSizeUnit(size: Long): String = formatUnit(size)

    @JvmStatic
    fun formatDetail(size: Long): String = formatUnit(size)

    /** The number and its unit in one text. */
    object FileUtils {
        @JvmStatic
        fun format(size: Long): String = formatValue(size) + formatUnit(size)
    }
}
