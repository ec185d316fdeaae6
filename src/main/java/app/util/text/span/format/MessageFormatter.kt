/*
 * Forwards the phrase page's text calls to the formatter and its span calls to ViewHelper, adding
 * nothing. By its types, the builder from newBuilder passes through appendDecoded and ends as
 * finishDecoded's String.
 */
package app.util.text.span.format

import android.text.Spannable
import android.widget.TextView
import app.common.text.span.ViewHelper
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as Formatter

/** The message formatter's and span helper's members under the names the phrase page's counts call. */
object MessageFormatter {

    fun newBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder = Formatter.newBuilder(bytes, key, view)

    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        Formatter.appendDecoded(bytes, key, builder, value)

    /**
     * Forwards to appendDecodedPart, a member with a different name.
     */
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = Formatter.appendDecodedPart(bytes, key, builder)

    /**
     * The arguments pass to ViewHelper unchanged, in the same order.
     */
    fun setColorSpan(color: Int, span: Spannable, start: Int, end: Int, flags: Int) = ViewHelper.setColorSpan(color, span, start, end, flags)

    fun setStyleSpan(style: Int, span: Spannable, start: Int, end: Int, flags: Int) = ViewHelper.setStyleSpan(style, span, start, end, flags)
}
