package app.core.text

/** Parses numbers shown as text, giving null for text that is no number. */
object NumberParser {
    fun parseFloatOrNull(text: String): Float? = text.toFloatOrNull()
}
