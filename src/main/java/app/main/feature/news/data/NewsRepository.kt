package app.main.feature.news.data

import app.news.baidu.cpu.NewsCache
import app.news.baidu.cpu.NewsConfigReadHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The DP news set-up of a user: the config saved in the news cache under the user's id. */
class NewsRepository {
    suspend fun loadTitle(userId: String): String = withContext(Dispatchers.IO) {
        NewsConfigReadHistory(NewsCache.instance, userId).readHistory()
    }
}
