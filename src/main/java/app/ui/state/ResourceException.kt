/*
 * Runtime exception whose localized message is a decoded prefix followed by the mutable
 * detailMessage.
 */
package app.ui.state

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

/**
 * 资源异常类，继承自RuntimeException
 */
class ResourceException(
    @JvmField var detailMessage: String
) : RuntimeException() {
    override fun getLocalizedMessage(): String =
        TextDecoder.decode(byteArrayOf(), 91) + detailMessage
}
