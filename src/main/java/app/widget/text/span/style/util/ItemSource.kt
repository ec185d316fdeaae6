package app.widget.text.span.style.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

/** Colours keywords inside a text. */
object ItemSource {
    /** [source] with the first place of each of [keywords] in [color]. */
    fun colorize(source: String, keywords: Array<String>, color: Int): SpannableString {
        val span = SpannableString(source)
        for (key in keywords) {
            val start = source.indexOf(key)
            if (start < 0) continue
            span.setSpan(ForegroundColorSpan(color), start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    /** [colorize] under the name the uninstall popup's clean step calls. */
    fun showPopupView(source: String, keywords: Array<String>, color: Int): SpannableString = colorize(source, keywords, color)

    /** [colorize] under the name the install popup calls. */
    fun highlight(source: String, keywords: Array<String>, color: Int): SpannableString = colorize(source, keywords, color)
}
