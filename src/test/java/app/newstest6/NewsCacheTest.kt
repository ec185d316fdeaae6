/*
 * Round-trips the news cache helpers on NewsCache.instance. writeToCache stores a list of
 * ShareMessage in the tab's cache file as a JSON array, and readFromCache gives null for a tab
 * with no file. Each test is wrapped in runBlocking so the helpers can be called as suspending
 * functions.
 */
package app.newstest6

import app.news.baidu.cpu.NewsCache
import app.news.baidu.cpu.readFromCache
import app.news.baidu.cpu.writeToCache
import app.share.model.ShareMessage
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsCacheTest {

    @Test
    fun aNewsListIsWrittenAsJsonToItsTabsCacheFile() = runBlocking {
        val news = ShareMessage().apply { title = "Rain"; url = "https://example.org/1" }
        // writeToCache returns true once the list has been written.
        assertTrue(writeToCache(listOf(news), NewsCache.instance, "tab-1"))

        val json = NewsCache.instance.getCacheFile("tab-1").readText()
        // Each item becomes a JSON object whose "title" field carries the message's title.
        assertEquals("Rain", JSONArray(json).getJSONObject(0).getString("title"))
    }

    @Test
    fun aTabWithNoCacheFileReadsNothing() = runBlocking {
        assertNull(readFromCache(NewsCache.instance, "tab-never-written"))
    }
}
