package app.scene.data.impl

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 安全校验
 */
class SecurityCheckHolder {
    companion object {
        val INSTANCE: SecurityCheckHolder by lazy { SecurityCheckHolder() }

        init {
            // decoded once when the class is loaded; the result is not kept
            StringDecoder.decodeString(byteArrayOf(), 6)
        }
    }
}
