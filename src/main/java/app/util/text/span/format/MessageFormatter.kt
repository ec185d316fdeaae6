package app.util.text.span.format

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as Formatter

/** Builds a text view's message from hidden parts and marks parts of it with spans. */
object MessageFormatter {

    /** A builder that starts with the hidden part; the text view is the one the message is for. */
    fun newBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder = StringBuilder(StringDecoder.o0o00o(bytes, key))

    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        Formatter.o00ooooO(bytes, key, builder, value)

    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = Formatter.OoO00(bytes, key, builder)

    fun setColorSpan(color: Int, span: Spannable, start: Int, end: Int, flags: Int) {
        span.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    fun setStyleSpan(style: Int, span: Spannable, start: Int, end: Int, flags: Int) {
        span.setSpan(StyleSpan(style), start, end, flags)
    }
}
