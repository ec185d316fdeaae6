package app.ui.state

import support.text.TextDecoder

/**
 * 资源异常类，继承自RuntimeException
 */
class ResourceException(
    @JvmField var detailMessage: String
) : RuntimeException() {
    override fun getLocalizedMessage(): String =
        TextDecoder.decode(byteArrayOf(), 91) + detailMessage
}
