package app.ui

import app.common.crypto.strings.core.StringCipher

object ConfigHolder {
    // Decodes a string when the object is loaded; the result is not kept.
    init {
        StringCipher.decode(byteArrayOf(), 30)
    }
}
