/*
 * Reads a config URL from a guide view, copies request entries on the IO dispatcher, and schedules
 * a delayed background refresh of cache entries. The refresh runs only when the stored config
 * response succeeded and the tracker reports foreground, and the refreshing flag blocks new
 * launches until the launched job completes. The job waits five seconds, gathers entries for
 * indices 0, 1 and 2, builds a CacheRequest for each entry with no cached entries, and places each
 * request on the queue.
 */
package app.config2

import ad.loader.slot.EventBus as CacheTaskQueue
import app.ads.cache.store.AdCache
import app.ads.cache.store.CacheRequest
import app.ads.cache.task.CacheTask
import ads.loader.AdSdkName
import ads.loader.RequestConfig
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.http.request.ConfigUrl
import app.http.request.model.EntryList
import app.http.request.model.EntryRecord
import app.http.request.model.TypedEntry
import app.logging.LogHelper
import app.media.model.Response2
import app.network.api.ScopeLaunchCoroutine
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringAppender
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.ad.core.loader.DrawFeedPage as ActivityTracker
import app.ui.guide.EntryRequest
import app.ui.guide.GuideView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean

object ConfigHelper {

    /**
     * True from just before a refresh job is launched until that job completes; while set, refresh
     * returns null at once.
     */
    private val refreshing: AtomicBoolean = AtomicBoolean(false)

    init {
        // The result is unused; the call is kept for its side effects.
        StringDecoder.decode(byteArrayOf(), 195)
    }

    /**
     * Logs the URL read from the guide view and wraps it unchanged in a ConfigUrl.
     */
    suspend fun fetchConfig(guideView: GuideView): ConfigUrl {
        val url = guideView.getString(StringDecoder.decode(byteArrayOf(), 63), "")
        LogHelper.info(AdSdkName, StringCipher.decode(byteArrayOf(), 20), StringCipher.decode(byteArrayOf(), 44) + url)
        return ConfigUrl(url = url)
    }

    suspend fun requestConfig(entryRequest: EntryRequest): MutableList<*> {
        val list = entryRequest.entries
        // Null or empty entries raise an exception, so callers never receive an empty list from
        // here.
        if (list.isNullOrEmpty()) throw NullPointerException(StringCipher.decode(byteArrayOf(), 132))
        // toMutableList builds a new list, so later changes to the result leave
        // entryRequest.entries untouched.
        return withContext(Dispatchers.IO) { list.toMutableList() }
    }

    /**
     * Returns null whenever no job is launched: a refresh is already running, the response is
     * missing or unsuccessful, or the app is not in the foreground.
     */
    fun refresh(): Job? {
        if (refreshing.get()) return null
        val her: Response2<EntryList>? = RequestConfig.getInstance().config.getConfigResponse()
        if (her != null && her.isSuccess()) {
            val foreground = ActivityTracker.instance.foreground.get()
            // The flag is not set on this path, so a later call can retry once the tracker reports
            // foreground.
            if (!foreground) {
                LogHelper.warn(
                    AdSdkName,
                    StringDecoder.decode(byteArrayOf(), 101),
                    StringAppender.appendDecoded(
                        byteArrayOf(), 215,
                        StringBuilder().append(StringCipher.decode(byteArrayOf(), 236)).append(foreground)
                    )
                )
                return null
            }
            // Cleared by invokeOnCompletion below, which runs whether the job finishes, fails or
            // is cancelled.
            refreshing.set(true)
            return ScopeLaunchCoroutine {
                delay(5000L)
                val cache = AdCache.getInstance()
                val list: ArrayList<CacheTask>?
                if (!RequestConfig.getInstance().isReady) {
                    LogHelper.info(AdSdkName, StringDecoder.decode(byteArrayOf(), 126), StringDecoder.decode(byteArrayOf(), 132))
                    list = null
                } else {
                    val entryList = RequestConfig.getInstance().getEntryList()
                    if (entryList == null) {
                        LogHelper.info(AdSdkName, StringCipher.decode(byteArrayOf(), 93), StringCipher.decode(byteArrayOf(), 127))
                        list = null
                    } else {
                        // The LinkedHashSet keeps first-seen order and drops duplicates, so an
                        // entry returned for both index 0 and index 2 yields one request.
                        val entries: MutableSet<TypedEntry> = LinkedHashSet<TypedEntry>()
                        cache.getEntries(entryList, 0)?.let { entries.addAll(it) }
                        cache.getEntries(entryList, 1)?.let { entries.addAll(it) }
                        cache.getEntries(entryList, 2)?.let { entries.addAll(it) }
                        if (entries.isNotEmpty()) {
                            val request: ArrayList<CacheTask> = ArrayList<CacheTask>()
                            entries.forEach { entry ->
                                if (!cache.hasCachedEntries(entry)) {
                                    request.add(
                                        CacheRequest(
                                            EntryRecord(url = entry.key),
                                            entry,
                                            null
                                        )
                                    )
                                }
                            }
                            list = request
                        } else {
                            list = null
                        }
                    }
                }
                // The logged size reads null when config is not ready or has no entry list, and 0
                // when every entry is already cached.
                LogHelper.info(AdSdkName, StringCipher.decode(byteArrayOf(), 6), StringCipher.decode(byteArrayOf(), 140) + list?.size + ']')
                list?.forEach { CacheTaskQueue.getCache().placement(it) }
            }.apply { invokeOnCompletion { refreshing.set(false) } }
        }
        // Reached only when the response is null or unsuccessful, since both foreground branches
        // return earlier; her?.isSuccess() logs null for a missing response.
        LogHelper.warn(
            AdSdkName,
            StringDecoder.decode(byteArrayOf(), 104),
            StringAppender.appendDecoded(
                byteArrayOf(), 86,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 127)).append(her?.isSuccess())
            )
        )
        return null
    }
}
