package app.common.text.span

import android.text.Spannable
import android.text.style.StyleSpan

/** Sets typeface styles (bold, italic) on parts of a text. */
object ViewHelper {
    /** Gives the text between [start] and [end] the typeface [style]. */
    fun applyStyle(style: Int, span: Spannable, start: Int, end: Int, flags: Int) {
        span.setSpan(StyleSpan(style), start, end, flags)
    }

    /** Sets a style span of [style] between [start] and [end]. */
    fun setStyleSpan(style: Int, span: Spannable, start: Int, end: Int, flags: Int) {
        span.setSpan(StyleSpan(style), start, end, flags)
    }

    /** Sets a foreground colour span of [color] between [start] and [end]. */
    fun setForegroundSpan(color: Int, span: Spannable, start: Int, end: Int, flags: Int) {
        span.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
    }

    /** Sets a foreground colour span of [color] between [start] and [end], under the names the scene cards call. */
    fun setColorSpan(color: Int, span: Spannable, start: Int, end: Int, flags: Int) = setForegroundSpan(color, span, start, end, flags)

    fun applyColor(color: Int, span: Spannable, start: Int, end: Int, flags: Int) = setForegroundSpan(color, span, start, end, flags)

    fun applyColorSpan(color: Int, span: Spannable, start: Int, end: Int, flags: Int) = setForegroundSpan(color, span, start, end, flags)

    fun setForegroundColorSpan(color: Int, span: Spannable, start: Int, end: Int, flags: Int) = setForegroundSpan(color, span, start, end, flags)

    fun applyStyleSpan(style: Int, span: Spannable, start: Int, end: Int, flags: Int) = setStyleSpan(style, span, start, end, flags)
}
