/*
 * Reports how full external storage is as a percentage string, and wraps a string in a single
 * foreground color span. The two helpers share nothing.
 */
package app.files.view

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import java.math.BigDecimal
import java.math.RoundingMode

object StorageStats {

    // Share of external storage in use, truncated to two decimals, followed by "%".
    fun getFreeSpacePercent(): String {
        val storageDirectory = Environment.getExternalStorageDirectory()
        val stat = StatFs(storageDirectory.path)
        // Both products are taken as doubles, so multiplying block count by block size cannot
        // overflow Int.
        val totalBytes = stat.blockCount.toDouble() * stat.blockSize.toDouble()
        val freeBytes = stat.availableBlocks.toDouble() * stat.blockSize.toDouble()
        // Example: 100 total blocks with 25 available gives (1 - 0.25) * 100 = 75.0. Zero total
        // blocks make the ratio NaN, which BigDecimal rejects with NumberFormatException.
        val percentage = (1 - freeBytes / totalBytes) * 100
        return "${
            BigDecimal(percentage)
                .setScale(2, RoundingMode.DOWN)
                .toDouble()
        }%"
    }

    fun String.colorize(color: Int): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        spannable.append(this)
        // The span covers the whole text. SPAN_EXCLUSIVE_INCLUSIVE lets text appended later at the
        // end take the same color.
        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannable
    }
}
