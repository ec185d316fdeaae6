/*
 * Builds SpannableStrings that restyle the first occurrence of each keyword in a source text,
 * either by absolute size in dp or by a typeface style applied through ViewHelper. Null keywords
 * are skipped. A keyword that is not found ends the loop, so only earlier keywords are styled.
 */
package app.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.common.text.span.ViewHelper

fun sizeKeywords(source: String, keywords: Array<String>, size: Int): SpannableString {
    val plainText: CharSequence = source
    val mutableKeyword = keywords.copyOf()
    val span = SpannableString(plainText)
    // A size of zero or below returns the span with no styling.
    if (0 >= size) {
        return span
    }
    for (keyword in mutableKeyword) {
        val key = keyword ?: continue
        // Only the first match is styled: in "a b a", key "a" covers 0 to 1.
        val endK = source.indexOf(key)
        if (endK < 0) return span

        span.setSpan(
            AbsoluteSizeSpan(size, true), endK, (endK + key.length),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setBold(span, false, endK, (endK + key.length))
    }

    return span
}

fun styleKeywords(source: String, keywords: Array<String>, style: Int): SpannableString {
    val plainText: CharSequence = source
    val mutableKeyword = keywords.copyOf()
    val span = SpannableString(plainText)
    // Typeface.NORMAL asks for no change, so the plain span is returned.
    if (style == Typeface.NORMAL) {
        return span
    }
    for (keyword in mutableKeyword) {
        val key = keyword ?: continue
        val endK = source.indexOf(key)
        if (endK < 0) return span

        ViewHelper.applyStyle(style, span, endK, (endK + key.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        setBold(span, false, endK, (endK + key.length))
    }
    return span
}

/**
 * Adds a bold StyleSpan over start to end only when isBold is true.
 */
fun setBold(span: SpannableString, isBold: Boolean, start: Int, end: Int) {
    if (isBold) {
        ViewHelper.setStyleSpan(Typeface.BOLD, span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
