/*
 * Keeps one shared NewsCache, a lazily built ApiService and a way to turn a cache key into a file.
 * The file is named by FileUtils.md5 of the key and sits in a decoded-name subdirectory of the app
 * cache directory.
 */
package app.news.baidu.cpu

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.network.api.ApiClientFactory
import app.network.api.ApiService
import app.storage.AppContextHolder
import app.storage.FileUtils
import java.io.File

class NewsCache {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build one
         * instance.
         */
        val instance by lazy { NewsCache() }

        init {
            // 调用解码器，结果不使用
            StringDecoder.decode(byteArrayOf(), 113)
        }
    }

    /**
     * Built on first access from a decoded value passed to ApiClientFactory.createService.
     */
    val apiService by lazy { ApiClientFactory.createService(StringDecoder.decode(byteArrayOf(), 224), ApiService::class.java, null) }

    /**
     * 获取缓存文件。
     */
    fun getCacheFile(cacheKey: String): File {
        val fileName = FileUtils.md5(cacheKey)
        val cacheDir = FileUtils.getCacheDirectory(AppContextHolder.context)
        // Only a path is built here; no directory is created.
        val newDir = File(cacheDir, StringDecoder.decode(byteArrayOf(), 250))
        return File(newDir, fileName)
    }
}
