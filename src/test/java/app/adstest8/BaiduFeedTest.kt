/*
 * Tests the Baidu content feed against a stub NativeCPUManager whose content list feeds the SDK
 * results, with items built as reflection proxies. Config.instance.retries holds the parsed
 * ShareParams, and the hot list and news tab loaders need it before they return items. Both the
 * content list and the config are process-wide, so they are cleared after each test and the
 * preference store is cleared before each one. The tests cover the loader and listener results,
 * the config check and the cache reload.
 */
package app.adstest8

import ads.cpu.dp.ui.CpuAdLoader.CpuAdListener
import app.media.model.Response2
import app.media.model.ResultCallback
import app.news.baidu.cpu.CpuAdLoader
import app.news.baidu.cpu.HotBaiduLoadHot
import app.news.baidu.cpu.NewsBaiduImpl
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.settings2.Config
import app.share.model.ShareMessage
import app.share.model.ShareParams
import app.share.model.StringPair
import app.storage.PrefsStore
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/** The Baidu content feed: the SDK's items become feed messages; no items or no config end in an error. */
@RunWith(RobolectricTestRunner::class)
class BaiduFeedTest {

    // the store's keys are hidden and meet under one key, where an earlier test may have left a number
    @Before
    fun clearStore() {
        // commit writes at once, unlike apply, so the cleared store is what the test reads.
        PrefsStore.prefs.edit().clear().commit()
    }

    @After
    fun clear() {
        // Resets the shared SDK content and the config to a Response2 with code -1 and no data, so
        // a later test starts with neither.
        NativeCPUManager.content.clear()
        Config.instance.retries.value = Response2(-1, "", null)
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadHot() = runBlocking {
        CpuAdLoader.instance.loadCpuAd(1, "1", CpuAdLoader.primarySlot, 19, null) as Response2<List<ShareMessage>>
    }

    @Test
    fun theLoaderHandsOverTheItemsTheSdkGave() {
        // Two items titled a and b come back in order as messages whose summaries are those
        // titles, with type 1 and the slot id in extra.
        NativeCPUManager.content += listOf(item("a"), item("b"))
        val result = loadHot()
        assertEquals(0, result.code)
        val messages = result.data!!
        assertEquals(listOf("a", "b"), messages.map { it.summary })
        assertEquals(1, messages[0].type)
        assertEquals(CpuAdLoader.primarySlot, messages[0].extra)
        assertNotNull(messages[0].viewBinder)
    }

    @Test
    fun theLoaderReportsAnErrorWhenTheSdkHasNoItems() {
        // With no items in the content list, the loader returns code 1 and null data rather than
        // an empty list.
        val result = loadHot()
        assertEquals(1, result.code)
        assertNull(result.data)
    }

    @Test
    fun anEmptyListIsAnErrorAndOnlyTheFirstResultIsDelivered() {
        val results = ArrayList<Response2<List<ShareMessage>>>()
        // The listener is called twice: the empty list yields one result with code 1, and the
        // later call with an item adds nothing.
        val listener = CpuAdListener(StringPair("", ""), ResultCallback<Response2<List<ShareMessage>>> { results.add(it) })
        listener.onAdLoaded(emptyList())
        listener.onAdLoaded(listOf(item("late")))
        assertEquals(listOf(1), results.map { it.code })
    }

    @Test
    fun theHotListNeedsAConfigThatNamesTheApp() {
        NativeCPUManager.content += item("d")
        // The appId object is empty, so even with an item in the content list the hot list returns
        // code 1.
        val config = Gson().fromJson("""{"appKey":"","appId":{}}""", ShareParams::class.java)
        Config.instance.retries.value = Response2(0, "", config)
        assertEquals(1, runBlocking { HotBaiduLoadHot(CpuAdLoader.instance).loadHot() }.code)
    }

    @Test
    fun aNewsTabPageHoldsTheSdkItemsOnceTheConfigNamesTheApp() {
        val news = NewsBaiduImpl.factory.value
        val tab = StringPair("", "1022")
        // The config has not been set yet, so the first load fails with code 1 before the SDK is
        // asked.
        assertEquals(1, runBlocking { news.loadNewsPage(tab, 1) }.code)

        // Once appId carries an appid, the same tab loads and the page holds the one SDK item c.
        val config = Gson().fromJson("""{"appKey":"","appId":{"appid":"1"}}""", ShareParams::class.java)
        Config.instance.retries.value = Response2(0, "", config)
        NativeCPUManager.content += item("c")
        val page = runBlocking { news.loadNewsPage(tab, 1) }
        assertEquals(listOf("c"), page.data!!.map { it.summary })
    }

    /**
     * item answers only the five getters it names; every other method returns null, and on a
     * method with a primitive return type the proxy turns that null into a NullPointerException.
     */
    companion object {
        /** A news item of the Baidu content SDK with [title]. */
        fun item(title: String): IBasicCPUData =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicCPUData::class.java)) { _, method, _ ->
                when (method.name) {
                    "getTitle" -> title
                    "getType" -> "news"
                    "getImageUrls" -> listOf("http://127.0.0.1/$title.png")
                    "isNeedDownloadApp" -> false
                    "getScore" -> 0.0
                    else -> null
                }
            } as IBasicCPUData
    }

    @Test
    fun theNewsCacheOfTheSameChannelIsLoadedAgainOnceItIsOld() {
        Config.instance.retries.value = Response2(0, "", Gson().fromJson("""{"appKey":"","appId":{"appid":"1"}}""", ShareParams::class.java))
        NativeCPUManager.content += item("fresh")
        val cache = NewsCacheManager.instance
        // the stored load time is 0 (the store is cleared), so the cache is old
        cache.currentChannel = NewsLoadManager.instance.getUserId()
        cache.cachedTabs = listOf(StringPair("old", "old"))
        cache.cachedItems = listOf(ShareMessage().apply { summary = "old" })
        var loaded: Boolean? = null
        // The callback may arrive on another thread, so the loop below idles the main looper and
        // sleeps 10 ms per round for up to 10 s; if the time runs out, loaded is still null and
        // the first assertion fails.
        cache.load { loaded = it }
        val end = System.currentTimeMillis() + 10_000
        while (loaded == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(true, loaded)
        assertEquals(listOf("fresh"), cache.cachedItems!!.map { it.summary })
    }
}
