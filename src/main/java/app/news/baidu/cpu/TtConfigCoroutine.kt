/*
 * Fetches url through cache.apiService and returns the body text, or an empty string on any
 * failure.
 */
package app.news.baidu.cpu

/**
 * 获取 TT 配置内容（协程版本）。
 */
suspend fun fetchTtConfig(cache: NewsCache, url: String): String {
    return try {
        val response = cache.apiService.fetch(url).await()
        return response.string()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
