/*
 * Loads a page of news from a data source chosen on each call and caches the first page's body.
 * getCacheManager picks the source by comparing getUserId's result with a fixed string. A match
 * selects NewsBaiduImpl.factory.value, and anything else selects onEmptyState.lazyInstance.
 * loadNews runs that choice twice, so a config change can apply within one load.
 */
package app.news.cache

import app.logging.LogHelper
import app.media.model.Response2
import app.news.baidu.NewsDataSource
import app.news.baidu.cpu.NewsBaiduImpl
import app.news.baidu.cpu.onEmptyState
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.settings2.Config
import app.settings2.LogTag
import app.share.model.ShareMessage
import app.share.model.StringPair
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * The private constructor leaves the lazily created instance as the only way to get this class.
 */
class NewsLoadManager private constructor() {
    companion object {
        val instance: NewsLoadManager by lazy { NewsLoadManager() }

        init {
            StringCipher.decrypt(byteArrayOf(), 196)
        }
    }

    suspend fun loadNews(stringPair: StringPair?, pageId: Int): Response2<List<ShareMessage>> {
        val result = if (stringPair != null) {
            getCacheManager().loadNewsPage(stringPair, pageId)
        } else {
            getCacheManager().loadNews(pageId)
        }
        // With no pair given, a default pair of fixed strings stands in as the cache key.
        val currentStringPair = stringPair ?: StringPair(
            StringCipher.decrypt(byteArrayOf(), 48),
            StringDecoder.decode(byteArrayOf(), 170)
        )
        // Only the first page is written to the cache
        if (pageId == 1) {
            val cacheNews = getCacheManager().cacheNews(currentStringPair, result.body)
            LogHelper.info(
                LogTag,
                StringDecoder.decode(byteArrayOf(), 41),
                StringCipher.decrypt(byteArrayOf(), 68) + cacheNews
            )
        }
        return result
    }

    fun getUserId(): String {
        // This never returns null, because a missing config or appKey each falls back to a fixed
        // string.
        val currentConfig = Config.getInstance().currentConfig() ?: return StringDecoder.decode(byteArrayOf(), 76)
        return currentConfig.appKey ?: StringCipher.decrypt(byteArrayOf(), 194)
    }

    fun getCacheManager(): NewsDataSource {
        val processId = getUserId()
        return if (processId == StringDecoder.decode(byteArrayOf(), 52)) {
            NewsBaiduImpl.factory.value
        } else {
            onEmptyState.lazyInstance
        }
    }
}
