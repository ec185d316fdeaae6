package app.binding.web

import app.util.strings.StringDecryptor
import util.strings.StringDecoder

interface Router {

    companion object {
        init {
            // Decoded values are discarded
            StringDecryptor.decode(byteArrayOf(), 60)
            StringDecoder.decode(byteArrayOf(), 20)
        }
    }
}
