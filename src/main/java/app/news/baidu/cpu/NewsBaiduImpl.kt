/*
 * Fetches paged news from the Baidu content SDK and adapts it to NewsDataSource, returning each
 * outcome as a Response2 with code 0 for success and 1 for a failure detected here. loadNews
 * forwards to loadNewsPage with a fixed tab. loadNewsPage checks the configuration, builds a
 * CPUAdRequest and suspends until the continuation handed to CpuAdListener is resumed. getTabList
 * returns a hard-coded tab list for each page id. cacheNews and getCachedNews share one companion
 * map of weakly held lists, so cached pages are visible across instances but may disappear once
 * nothing else references them.
 */
package app.news.baidu.cpu

import app.media.model.Response2
import app.settings2.Config
import app.share.model.ShareMessage
import app.share.model.StringPair
import app.storage.AppContextHolder
import app.storage.PrefsStore as PrefStore
import ads.cpu.dp.ui.CpuAdLoader.CpuAdListener
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import app.news.baidu.NewsDataSource
import kotlinx.coroutines.withContext
import lib.ui.text.font.FontSizeStore as FontSizeSettings
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class NewsBaiduImpl : NewsDataSource {
    companion object {
        /**
         * Fixed tab used by loadNews; its second value is also the cache key and, when it parses
         * as an Int, the SDK channel passed to loadAd.
         */
        private val sharePair = StringPair(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 176), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 135))
        /**
         * Keyed by a tab's second value, so two tabs with equal second values share one entry.
         * WeakReference means a lookup can return null after garbage collection even when the key
         * is present.
         */
        private val newsCache = HashMap<String, WeakReference<List<ShareMessage>>>()

        /**
         * Builds one NewsBaiduImpl on the first read of factory.value and returns that same object
         * afterwards; direct constructor calls still make separate instances.
         */
        val factory = lazy { NewsBaiduImpl() }
    }

    /**
     * Runs on every construction and sets process-wide SDK permission flags, so they are in place
     * before any NativeCPUManager is created in loadNewsPage.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * The Int argument goes in as the page number, not as a tab; the tab is always sharePair.
     */
    override suspend fun loadNews(tab: Int): Response2<List<ShareMessage>> {
        return loadNewsPage(sharePair, tab)
    }

    /**
     * Stores only when loggingEnabled is true and data is non-null, and returns true only in that
     * case. A second call for the same key replaces the earlier reference.
     */
    override suspend fun cacheNews(tab: StringPair, data: List<ShareMessage>?): Boolean {
        if (Config.instance.loggingEnabled && data != null) {
            newsCache[tab.second] = WeakReference(data)
            return true
        }
        return false
    }

    /**
     * Returns null when loggingEnabled is false, when nothing was cached, or when the weakly held
     * list has been collected.
     */
    override suspend fun getCachedNews(tab: StringPair): List<ShareMessage>? {
        if (Config.instance.loggingEnabled) {
            return newsCache[tab.second]?.get()
        }
        return null
    }

    /**
     * pageId 2 yields eight tabs and pageId 0 yields twelve; any other id yields an empty list.
     */
    override suspend fun getTabList(pageId: Int): Response2<List<StringPair>> {
        val tabs = ArrayList<StringPair>()
        when (pageId) {
            2 -> {
                tabs.add(StringPair(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 40), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 176)))
                tabs.add(StringPair(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 33), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 43)))
                tabs.add(StringPair(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 208), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 203)))
                tabs.add(StringPair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 134), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 181)))
                tabs.add(StringPair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 196), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 112)))
                tabs.add(StringPair(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 64), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 221)))
                tabs.add(StringPair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 135), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 106)))
                tabs.add(StringPair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 56), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 141)))
            }
            0 -> {
                tabs.add(StringPair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 208), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 241)))
                tabs.add(StringPair(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 243), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 155)))
                tabs.add(StringPair(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 240), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 51)))
                tabs.add(StringPair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 89), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 48)))
                tabs.add(StringPair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 237), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 128)))
                tabs.add(StringPair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 15), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 213)))
                tabs.add(StringPair(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 5), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 24)))
                tabs.add(StringPair(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 207), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 188)))
                tabs.add(StringPair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 161), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 227)))
                tabs.add(StringPair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 45), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 228)))
                tabs.add(StringPair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 239), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 88)))
                tabs.add(StringPair(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 133), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 196)))
            }
        }
        // Code 0 is returned even when the list is empty, so callers cannot tell an unknown pageId
        // from a page with no tabs.
        return Response2(0, O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 224), tabs)
    }

    /**
     * All work runs on Dispatchers.IO, and each early exit below returns code 1 with its own
     * message.
     */
    override suspend fun loadNewsPage(tab: StringPair, page: Int): Response2<List<ShareMessage>> = withContext(kotlinx.coroutines.Dispatchers.IO) {
        // Checks run in order: missing config, then missing appId holder, then a null or empty id
        // string. The first one that fails ends the call.
        val config = Config.instance.currentConfig() ?: return@withContext Response2(1, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 11))
        val baiduAppId = config.appId ?: return@withContext Response2(1, O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 76))
        val baiduId = baiduAppId.appId
        if (baiduId == null || baiduId.isEmpty()) {
            return@withContext Response2(1, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 219))
        }

        // The lambda never resumes task itself; the result arrives only through ResultCallbackList
        // inside CpuAdListener. If the continuation is resumed with null, the elvis operator turns
        // it into an error Response2 with code 1.
        return@withContext suspendCoroutine<Response2<List<ShareMessage>>?> { task ->
            val appInstance = NativeCPUManager(AppContextHolder.instance.context, baiduId, CpuAdListener(tab, ResultCallbackList<Any>(task)))
            val requestBuilder = CPUAdRequest.Builder()
            requestBuilder.setDownloadAppConfirmPolicy(1)

            // Create and store a custom user id from a random UUID when none is saved yet
            var customId = PrefStore.instance.getString2(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 54))
            // A new id is created only when the stored string is empty. It is taken from a random
            // UUID, has a substring removed and is cut to its first 16 characters.
            if (customId.isEmpty()) {
                customId = UUID.randomUUID().toString()
                customId = customId.replace(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 146), "").substring(0, 16)
                PrefStore.instance.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 120), customId)
            }
            requestBuilder.setCustomUserId(customId)

            val fontSize = FontSizeSettings.instance().fontSize()
            // Maps the app font setting onto the SDK landing-page size, for example 1 gives LARGE;
            // any value outside 0 to 2, such as 5, falls back to REGULAR.
            val cpuFontSize: CpuLpFontSize = when (fontSize) {
                0 -> CpuLpFontSize.REGULAR
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }

            requestBuilder.setLpFontSize(cpuFontSize)
            // The request must be built and attached before loadAd is called, or the custom id and
            // font size would not apply.
            appInstance.setRequestParameter(requestBuilder.build())
            // The SDK request is limited to 10000 ms, which is 10 seconds.
            appInstance.setRequestTimeoutMillis(10000)

            // Falls back to the default channel when the tab id is not numeric
            var positionId = tab.second.toIntOrNull()
            // For example, a tab whose second value is "42" loads channel 42, while a non-numeric
            // value loads channel 1022.
            if (positionId == null) {
                positionId = 1022
            }

            // The page argument passes through unchanged, so paging is counted the way the caller
            // counts it.
            appInstance.loadAd(page, positionId, true)
        } ?: Response2(1, O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 165))
    }
}
