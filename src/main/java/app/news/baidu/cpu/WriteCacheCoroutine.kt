/*
 * Turns the items into Gson JSON and writes it to cache.getCacheFile(cacheKey), returning
 * FileIo.writeText's result.
 */
package app.news.baidu.cpu

import app.share.model.ShareMessage
import app.storage.FileIo
import com.google.gson.Gson

/**
 * 写入缓存文件（协程版本）。
 */
suspend fun writeToCache(items: List<ShareMessage>, cache: NewsListCache, cacheKey: String): Boolean {
    val jsonString = try {
        Gson().toJson(items)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    // A failed serialization leaves jsonString null, so nothing is written and false is returned;
    // an empty list is written as [].
    return jsonString?.let { FileIo.writeText(cache.getCacheFile(cacheKey).path, it) } ?: false
}
