package app.scene.data.impl

import app.ad.param.util.StringDecoder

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
