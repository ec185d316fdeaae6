/*
 * Loads a cached List<ShareMessage> by reading the text of the file that
 * cache.getCacheFile(cacheKey) returns and parsing it with Gson.
 */
package app.news.baidu.cpu

import app.share.model.ShareMessage
import app.storage.FileIo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 从缓存文件读取消息（协程版本）。
 */
suspend fun readFromCache(cache: NewsListCache, cacheKey: String): List<ShareMessage>? {
    val cacheFile = cache.getCacheFile(cacheKey)
    val cacheContent = FileIo.readText(cacheFile.path)
    // Absent or empty text and parse failures both end in null.
    if (cacheContent.isNullOrEmpty()) return null
    // The anonymous TypeToken subclass keeps the List element type that erasure would lose.
    val typeToken = object : TypeToken<List<ShareMessage>>() {}.type
    return try {
        Gson().fromJson(cacheContent, typeToken)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
