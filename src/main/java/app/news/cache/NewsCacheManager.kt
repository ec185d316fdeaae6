/*
 * Keeps one shared copy of a tab list and the first tab's news items, tied to the id returned by
 * NewsLoadManager.getUserId, and reloads them at most once per timeout window. load is the entry
 * point: unless the loading flag is set, it launches refreshIfNeeded on the main dispatcher and
 * hands the resulting Boolean to the callback. refreshIfNeeded either keeps the current data or
 * clears both lists and calls cacheTab and then cache. Each of those returns the stored list when
 * the channel matches, or else fetches a new one. The loading flag and the cached fields are
 * shared state across all of these calls.
 */
package app.news.cache

import app.logging.LogHelper
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.media.model.ResultCallback
import app.settings2.Config
import app.settings2.LogTag
import app.share.model.ShareMessage
import app.share.model.StringPair
import app.storage.PrefsStore
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Only reachable through instance, so every caller reads and writes the same cached lists and
 * loading flag.
 */
class NewsCacheManager private constructor() {
    private var cachedKey: String? = null
    var cachedItems: List<ShareMessage>? = null
    var cachedTabs: List<StringPair>? = null
    /**
     * Starts as an empty string, not null, so a null id from getUserId does not count as a match
     * on the first refresh.
     */
    var currentChannel: String? = ""
    /**
     * Set for the length of refreshIfNeeded so load can drop requests that arrive while a refresh
     * is running.
     */
    private val loading = AtomicBoolean(false)

    companion object {
        // The Kotlin lazy delegate is synchronized by default, so concurrent first accesses still
        // create one manager.
        val instance: NewsCacheManager by lazy { NewsCacheManager() }
    }

    /**
     * Returns true only when new items were fetched and stored; it returns false both when the
     * cache is still fresh and when a fetch came back empty.
     */
    private suspend fun refreshIfNeeded(manager: NewsCacheManager): Boolean {
        LogHelper.info(LogTag, MessageFormatter.decryptFormat(byteArrayOf(-25, -75, -116, 119, -7, -98, -103, -99, -115, -110, 37, -36, -64, 63, 104, 103, 45, -9, -99, -17, 92, -10, -82, -68, -107, -128, 35, -32, -57, 48, 105, 102, 18, -29), byteArrayOf(-18, -49, 125, 30)), MessageFormatter.decryptFormat(byteArrayOf(-110, -102, -106, -32, 106, 104, -29, -44, 65, -119, 15, -44, 24, 71, 113, -101, -46, 86, 45, -75, -30, -48, -10, 113, 11, -55, -110, -44, -80, -7, -115, -73, 35, 109, -84, -77, -92, 122), byteArrayOf(-1, 80, -23, -102, -49, -21)))
        manager.loading.set(true)
        var z = false
        val userId = NewsLoadManager.instance.getUserId()
        // Milliseconds since the stored timestamp, not hours. With nothing stored the default 0
        // makes this the whole epoch time, so the freshness check fails. For example, with a
        // stored value of 1,000,000 and a current time of 1,600,000, hours2 is 600,000, which is
        // fresh under a 900,000 timeout.
        val hours2 =
            Date().getTime() - PrefsStore.instance.getLong2(StringDecoder.decryptString(byteArrayOf(
                -31,
                -94,
                -85,
                -81,
                -68,
                -43,
                122,
                -7,
                -105,
                -27,
                -125,
                122,
                79,
                -84,
                -47
            )), 0L)
        val timeoutMillis = Config.getInstance().timeoutMillis
        // Skip reloading while the channel is unchanged and the cache is still fresh
        if ((userId == manager.currentChannel) && hours2 < timeoutMillis) {
            LogHelper.error(LogTag, MessageFormatter.decryptFormat(byteArrayOf(29, 120, 117, 99), byteArrayOf(98, 20, 28, 22, 93, 92, -34, -64)), MessageFormatter.decryptFormat(byteArrayOf(-26, -106, -79, -102, -16, 0, 73, 67), byteArrayOf(102, -25, -107, 50, 78, 19, 35, -49)) + hours2 + StringDecoder.decryptString(byteArrayOf()) + timeoutMillis)
        } else {
            // an old or another channel's cache is loaded again, not handed back
            manager.cachedTabs = null
            manager.cachedItems = null
            // The cached tabs were just cleared, so this always goes to getTabList.
            val list = manager.cacheTab(userId)
            if (list.isNullOrEmpty()) {
                LogHelper.error(LogTag, MessageFormatter.decryptFormat(byteArrayOf(20, -82, 66, -45, -28, 17, 108, -11, 74, -8, 11, -43, 22, -17, 117, 12, 60, -99, 54, -32, -82, -42, -1, -79, -82, -5, 18, -52, 113, 118, 49), byteArrayOf(38, -63, 32, -79, -107, 101, 25, -106)), StringDecoder.decryptString(byteArrayOf(
                        -103,
                        -82,
                        -56,
                        -22,
                        -71,
                        117,
                        110,
                        2,
                        -16,
                        42,
                        1,
                        110,
                        -35,
                        -49,
                        -5
                    )))
            } else {
                // Only the first tab's items are loaded.
                val collection = manager.cache(userId, list[0])
                if (!collection.isNullOrEmpty()) {
                    // The channel and timestamp are recorded only after a non-empty item list
                    // arrives, so a failed load is retried on the next call.
                    manager.currentChannel = userId
                    val time = Date().getTime()
                    PrefsStore.instance.put(StringDecoder.decryptString(byteArrayOf(
                            -87,
                            -103,
                            -24,
                            85,
                            -56,
                            -101,
                            93,
                            -68,
                            -50,
                            84,
                            90,
                            -41,
                            -60,
                            -9,
                            94
                        )), time)
                    z = true
                }
            }
        }
        manager.loading.set(false)
        LogHelper.info(LogTag, StringDecoder.decryptString(byteArrayOf(
                127,
                -34,
                77,
                66,
                63,
                -91,
                124,
                -125,
                91,
                -34,
                17,
                24,
                73,
                -91,
                26
            )), StringDecoder.decryptString(byteArrayOf(
                -44,
                25,
                -124,
                105,
                84,
                -38,
                -111,
                -25,
                75,
                -122,
                47,
                -66,
                -6,
                -10,
                -27,
                -116,
                -115,
                37,
                -83,
                -114,
                -55,
                -85,
                -21,
                -54,
                -114
            )) + z)
        return z
    }

    /**
     * Returns cachedItems only when the channel equals currentChannel and items are stored. This
     * method never updates currentChannel itself.
     */
    suspend fun cache(channel: String?, pair: StringPair?): List<ShareMessage>? {
        var list: List<ShareMessage>? = null
        if (channel == this.currentChannel) {
            list = this.cachedItems
        }
        return if (list != null) {
            list
        } else {
            // An empty or null body is still returned to the caller but is not stored, so earlier
            // items stay in place.
            val response = NewsLoadManager.instance.loadNews(pair, 1)
            val body = response.body
            if (!body.isNullOrEmpty()) {
                this.cachedKey = pair?.second
                this.cachedItems = body
            }
            body
        }
    }

    /**
     * Follows the same rule as cache: the stored tabs are reused for a matching channel, and only
     * a non-empty fetched list replaces them.
     */
    suspend fun cacheTab(channel: String?): List<StringPair>? {
        var list: List<StringPair>? = null
        if (channel == this.currentChannel) {
            list = this.cachedTabs
        }
        return if (list != null) {
            list
        } else {
            val response = NewsLoadManager.instance.getCacheManager().getTabList(0)
            val body = response.body
            if (!body.isNullOrEmpty()) {
                this.cachedTabs = body
            }
            body
        }
    }

    fun load(callback: ResultCallback<Boolean>?) {
        if (this.loading.get()) {
            LogHelper.info(
                LogTag,

                StringDecoder.decryptString(byteArrayOf(
                0,
                -47,
                -84,
                -107,
                -51,
                -9,
                -99,
                30,
                118,
                53,
                0,
                -22,
                -107
            )
            ),
                StringDecoder.decryptString(byteArrayOf())
            )
        } else {
            // Runs on the main dispatcher, so the callback is invoked there. A null callback still
            // triggers the refresh, and its result is discarded.
            GlobalScope.launch(Dispatchers.Main) {
                callback?.accept(refreshIfNeeded(this@NewsCacheManager))
            }
        }
    }
}
