/*
 * Waits first, then reports whether a network's capabilities text contains any of three markers; a
 * null network counts as encrypted.
 */
package app.scene.data.impl

import app.feed.request.CoroutineUtils
import app.network.data.WifiInfo2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 检查是否加密
 */
suspend fun checkEncrypt(serverConfig: WifiInfo2?): Boolean {
    var ret = true
    CoroutineUtils.delay(1000)
    serverConfig?.let {
        // 均未匹配(1)视为未加密
        ret = when {
            // The checks run in order and the first match wins, but any of the three resulting
            // numbers gives true; only no match at all gives false.
            it.capabilities.contains(StringDecoder.decode(byteArrayOf(), 207)) -> 2
            it.capabilities.contains(StringDecoder.decode(byteArrayOf(), 95)) -> 4
            it.capabilities.contains(StringDecoder.decode(byteArrayOf(), 170)) -> 3
            else -> 1
        } != 1
    }
    return ret
}
