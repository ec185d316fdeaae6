package app.popup.cleanup

import app.data.model2.ParseToken

/** The popup texts' setters under the names the WeChat junk popup calls. */
fun ParseToken.setHint(value: CharSequence) {
    hint = value
}

fun ParseToken.setTail(value: CharSequence) {
    tail = value.toString()
}

fun ParseToken.setNote(value: CharSequence) {
    note = value
}
