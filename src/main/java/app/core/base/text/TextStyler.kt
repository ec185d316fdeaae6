package app.core.base.text

import android.text.SpannableString
import app.ui.sizeKeywords

/** The keyword styler under the name the security check calls it by. */
object TextStyler {
    /** [source] with each of [keywords] set in [size] dp, bold. */
    fun highlight(source: String, keywords: Array<String>, size: Int): SpannableString = sizeKeywords(source, keywords, size)
}
