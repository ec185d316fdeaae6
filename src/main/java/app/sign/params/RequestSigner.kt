/*
 * Builds the common request parameters and signs them. buildSignature sorts the caller's list by
 * key and joins it, adds a separator and the app key, then hashes the result. It appends that hash
 * as one more pair and returns a second hash of the whole joined list. The passed list is
 * therefore changed in place. Parameter names and separators come from StringCipher/StringDecoder,
 * which alias the same class.
 */
package app.sign.params

import android.provider.Settings
import app.bootstrap.AppBootstrap
import app.core.di.AppComponentHolder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import hashing.HashUtils

/**
 * 签名工具类
 * 负责构建通用参数、拼接字符串并生成签名
 */
object RequestSigner {

    /**
     * 构建通用参数
     * 包含用户信息、应用信息、设备信息、系统时间等基础参数
     */
    fun buildCommonParams(): MutableList<Pair<String, String>> {
        val appInfo = AppBootstrap.appInfo
        // The timestamp is read on every call, so two calls yield different lists and signatures.
        return mutableListOf(
            StringCipher.decrypt(byteArrayOf(), 81) to appInfo.getUserToken(),
            StringDecoder.decode(byteArrayOf(), 35) to appInfo.getAppSecret(),
            StringCipher.decrypt(byteArrayOf(), 227) to appInfo.getAppId(),
            StringDecoder.decode(byteArrayOf(), 254) to appInfo.getProjectId(),
            StringCipher.decrypt(byteArrayOf(), 53) to StringCipher.decrypt(byteArrayOf(), 218),
            StringCipher.decrypt(byteArrayOf(), 247) to System.currentTimeMillis().toString(),

            StringCipher.decrypt(byteArrayOf(), 206) to appInfo.getChannel(),
            StringCipher.decrypt(byteArrayOf(), 193) to appInfo.getDeviceId(),
            StringCipher.decrypt(byteArrayOf(), 2) to appInfo.getOaid(),
            StringDecoder.decode(byteArrayOf(), 130) to appInfo.getLsn(),
            StringDecoder.decode(byteArrayOf(), 123) to if (AppBootstrap.initialized) {
                // The context is only read once AppBootstrap.initialized is true; otherwise the
                // value is "", which joinNonEmptyPairs later drops.
                Settings.Secure.getString(
                    AppComponentHolder.baseAppComponent.context().contentResolver,
                    StringCipher.decrypt(byteArrayOf(), 224)
                )
            } else "",
        )
    }

    /**
     * 键比较器，用于按键名排序，空项排在最后
     */
    private class KeyComparator : Comparator<Pair<String, String?>>{
        override fun compare(
            o1: Pair<String, String?>?,
            o2: Pair<String, String?>?
        ): Int = when {
            // Null pairs sort after all non-null ones. Non-null pairs compare keys with
            // String.compareTo.
            o1 == null && o2 == null -> 0
            o1 == null -> 1
            o2 == null -> -1
            else -> o1.first.compareTo(o2.first)
        }
    }
    val keyComparator: Comparator<Pair<String, String?>> = KeyComparator()

    /**
     * 拼接非空参数
     * 将键和值都不为空的参数以 key=value 形式连接起来
     */
    fun joinNonEmptyPairs(pairs: List<Pair<String, String>>): String {
        return pairs.asSequence()
            .filter {
                // For example, [("a","1"),("b",""),("c","3")] joins only a=1 and c=3.
                it.first.isNotEmpty() && it.second.isNotEmpty()
            }
            .joinToString(separator = StringDecoder.decode(byteArrayOf(), 37)) { "${it.first}=${it.second}" }
    }

    /**
     * 生成签名
     * 在参数列表末尾添加签名参数
     */
    fun buildSignature(params: MutableList<Pair<String, String>>): String {
        // The sort is stable, so pairs with equal keys keep their order.
        params.sortWith(keyComparator)
        val appInfo = AppBootstrap.appInfo
        val joinedParams = joinNonEmptyPairs(params)
        val signValue = HashUtils.hash(
            StringBuilder(joinedParams)
                .append(StringDecoder.decode(byteArrayOf(), 216))
                .append(appInfo.getAppKey())
                .toString()
        ).encode().text()
        val signKey = StringCipher.decrypt(byteArrayOf(), 171)
        // The signature pair is added after sorting, so it stays last, not in key order.
        params.add(signKey to signValue)
        return HashUtils.hash(joinNonEmptyPairs(params)).encodedText()
    }
}
