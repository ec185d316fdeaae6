package app.ui.tile

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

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
