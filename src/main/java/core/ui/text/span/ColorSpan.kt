package core.ui.text.span

import android.text.SpannableString
import app.widget.text.span.style.util.ItemSource

/** This text with the first place of each of [keywords] in [color]. */
fun String.colorSpan(keywords: Array<String>, color: Int): SpannableString =
    ItemSource.colorize(this, keywords, color)
