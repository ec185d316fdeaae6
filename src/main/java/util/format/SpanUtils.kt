package util.format

import android.text.SpannableString
import app.widget.text.span.style.util.ItemSource

/** Text helpers of the speed test page. */
object SpanUtils {
    /** [text] with the first place of each of [keywords] in [color]. */
    fun highlight(text: String, keywords: Array<String>, color: Int): SpannableString =
        ItemSource.colorize(text, keywords, color)
}
