package app.common.ui.text.style.span

import android.text.SpannableString
import app.widget.text.span.style.util.ItemSource

/** [source] with the first place of each of [keywords] in [color], as the battery-runtime popup names it. */
fun getColorName(source: String, keywords: Array<String>, color: Int): SpannableString =
    ItemSource.colorize(source, keywords, color)
