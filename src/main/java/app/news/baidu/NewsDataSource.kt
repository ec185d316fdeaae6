package app.news.baidu

import app.media.model.Response2
import app.share.model.ShareMessage
import app.share.model.StringPair

/** A news source: its channel tabs, the pages of a tab and the first page kept in memory. */
interface NewsDataSource {
    suspend fun loadNews(tab: Int): Response2<List<ShareMessage>>

    suspend fun cacheNews(tab: StringPair, data: List<ShareMessage>?): Boolean

    suspend fun getCachedNews(tab: StringPair): List<ShareMessage>?

    suspend fun getTabList(pageId: Int): Response2<List<StringPair>>

    /** The channel tabs of [pageId], as the multi-tab page asks for them. */
    suspend fun cache(pageId: Int): Response2<List<StringPair>> = getTabList(pageId)

    suspend fun loadNewsPage(tab: StringPair, page: Int): Response2<List<ShareMessage>>
}
