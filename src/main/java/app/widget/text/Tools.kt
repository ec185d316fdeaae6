package app.widget.text

import android.text.SpannableString
import app.widget.text.span.style.util.ItemSource

/** Text helpers of the scene pages. */
object Tools {
    /** [text] with the first place of each of [keywords] in [color]. */
    fun createText(text: String, keywords: Array<String>, color: Int): SpannableString =
        ItemSource.colorize(text, keywords, color)
}
