/*
 * Declares no members; its companion's initializer only runs two decode calls when the companion
 * is first loaded.
 */
package app.binding.web

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecryptor
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

interface Router {

    companion object {
        init {
            // Decoded values are discarded
            StringDecryptor.decode(byteArrayOf(), 60)
            StringDecoder.decode(byteArrayOf(), 20)
        }
    }
}
