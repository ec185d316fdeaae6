/*
 * Waits one second, resolves a decoded host name to all of its IP addresses, then compares the
 * sorted result with a sorted two-entry array of expected addresses, logging both arrays and the
 * verdict.
 */
package app.scene.data.impl

import app.feed.request.CoroutineUtils
import app.ui.LogHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays

/**
 * 检测 DNS 解析结果 - 协程版本顶层函数
 *
 * @return 解析到的地址与预期地址是否一致
 */
suspend fun checkDnsState2(): Boolean {
    // 延时 1 秒
    CoroutineUtils.delay(1000L)

    LogHelper.log(StringDecoder.decode(byteArrayOf(), 83), StringDecoder.decode(byteArrayOf(), 5))
    val 待读取4 = StringDecoder.decode(byteArrayOf(), 117)
    // 预期的地址
    val itemName = arrayOf(StringDecoder.decode(byteArrayOf(), 92), StringCodec.decode(byteArrayOf(), 249))
    // Stays null if the lookup throws or returns no addresses, and Arrays.equals with a null
    // second argument then returns false.
    var 准备解析的地址: Array<String?>? = null
    try {
        val address: Array<InetAddress>? = InetAddress.getAllByName(待读取4)
        if (address != null && address.isNotEmpty()) {
            准备解析的地址 = arrayOfNulls(address.size)
            for (i in address.indices) {
                准备解析的地址[i] = address[i].hostAddress
            }
        }
    } catch (e: UnknownHostException) {
        // Only UnknownHostException is caught here; any other exception from the lookup reaches
        // the caller.
        e.printStackTrace()
    }
    // Both arrays are sorted so that resolver order does not matter; for example, [b, a] and [a,
    // b] then compare equal.
    Arrays.sort(itemName)
    // 解析到的地址
    准备解析的地址?.let {
        if (it.size > 1) {
            Arrays.sort(it)
        }
    }
    LogHelper.log(StringDecoder.decode(byteArrayOf(), 73), StringDecoder.decode(byteArrayOf(), 186) + Arrays.toString(itemName))
    LogHelper.log(StringCodec.decode(byteArrayOf(), 37), StringCodec.decode(byteArrayOf(), 2) + Arrays.toString(准备解析的地址))
    // 比较判断是否一致
    val isEqual = Arrays.equals(itemName, 准备解析的地址)
    LogHelper.log(StringDecoder.decode(byteArrayOf(), 221), StringCodec.decode(byteArrayOf(), 64) + isEqual)
    return isEqual
}
