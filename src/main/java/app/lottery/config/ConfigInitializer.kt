package app.lottery.config

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ConfigInitializer {
    companion object {
        // Runs the decoder once when the class is loaded.
        init {
            StringDecoder.decryptString(byteArrayOf(), 117)
        }
    }
}
