package app.base.utils

import android.text.SpannableString
import app.widget.text.span.style.util.ItemSource

/** This text with the first place of each of [keywords] in [color]. */
fun String.spannable(vararg keywords: String, color: Int): SpannableString =
    ItemSource.colorize(this, arrayOf(*keywords), color)
