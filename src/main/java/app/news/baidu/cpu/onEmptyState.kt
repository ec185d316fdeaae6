package app.news.baidu.cpu

import app.media.model.Response2
import app.news.baidu.NewsDataSource
import app.share.model.ShareMessage
import app.share.model.StringPair

/**
 * The news source that [app.news.cache.NewsLoadManager] takes when the config's app key is not the Baidu one:
 * it has no channels and no pages, so each load answers with a failure.
 */
object onEmptyState {
    val lazyInstance: NewsDataSource by lazy { EmptyNewsSource() }

    private class EmptyNewsSource : NewsDataSource {
        override suspend fun loadNews(tab: Int): Response2<List<ShareMessage>> = Response2(1, "")

        override suspend fun cacheNews(tab: StringPair, data: List<ShareMessage>?): Boolean = false

        override suspend fun getCachedNews(tab: StringPair): List<ShareMessage>? = null

        override suspend fun getTabList(pageId: Int): Response2<List<StringPair>> = Response2(1, "")

        override suspend fun loadNewsPage(tab: StringPair, page: Int): Response2<List<ShareMessage>> = Response2(1, "")
    }
}
