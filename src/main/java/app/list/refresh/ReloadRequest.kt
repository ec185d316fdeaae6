package app.list.refresh

import app.news.cache.NewsLoadManager
import app.share.model.StringPair
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A load of the news list page's channel tab [tab] (none: the source's first list): with [refresh] page 1,
 * whose result goes to [source]'s first page, else the page after the last one loaded, whose result goes to
 * its next page.
 */
class ReloadRequest(
    private val refresh: Boolean,
    private val source: ItemSource,
    private val tab: StringPair?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val page = if (refresh) 1 else source.page + 1
        val response = NewsLoadManager.instance.loadNews(tab, page)
        if (response.isSuccess()) {
            source.page = page
        }
        if (refresh) {
            source.firstPage.postValue(response)
        } else {
            source.nextPage.postValue(response)
        }
    }
}
