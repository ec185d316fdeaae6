package app.lottery.config

import crypto.text.StringDecoder

class ConfigInitializer {
    companion object {
        // Runs the decoder once when the class is loaded.
        init {
            StringDecoder.decryptString(byteArrayOf(), 117)
        }
    }
}
