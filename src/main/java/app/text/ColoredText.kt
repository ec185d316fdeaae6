/*
 * Builds a SpannableStringBuilder whose whole text has one foreground color span.
 */
package app.text

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class ColoredText {

    fun colorize(text: String, color: Int): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        spannable.append(text)
        // Exclusive-inclusive means text appended at the end also takes the color.
        spannable.setSpan(
            ForegroundColorSpan(color),
            0, spannable.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannable
    }
}
