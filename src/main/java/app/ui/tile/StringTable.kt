package app.ui.tile

import runtime.support.strings.codec.StringDecoder

abstract class StringTable {

    companion object {

        // Decodes a string once, when the class is loaded.
        init {
            StringDecoder.decryptString(
                byteArrayOf(), 218
            )
        }
    }
}
