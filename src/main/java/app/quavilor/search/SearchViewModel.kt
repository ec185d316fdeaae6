/*
 * Loads hot search words for the search screen and starts searches. requestHotwords sets hotwords
 * to Loading, then fetchHotwords returns cached words when the cache entry is under an hour old,
 * and otherwise asks the hotspot service, falling back to the older cache when that yields
 * nothing. suggestions derives one SearchKey from each hotwords emission through HotwordMapper.
 * startSearchResult separately publishes the typed word and opens a SearchResultFragment that
 * carries it.
 */
package app.quavilor.search

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.bootstrap.EventDispatcher
import core.framework.ui.BaseBinderMapper as BaseActivity
import app.common.base.data.Resource
import app.common.base.data.ResourceLiveData
import app.common.base.viewmodel.BaseViewModel
import app.common.cache.CacheManager
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as AppLog
import app.hotsearch.api.HotWord
import app.hotsearch.api.HotspotServiceHolder
import app.search.SearchActivity
import app.strings.calls.StringCalls
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.core.await.AwaitMode
import net.core.await.await
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import util.gson.GsonHelper

class SearchViewModel : BaseViewModel() {

    val hotwords = ResourceLiveData<List<SearchKey>>()

    /**
     * Recomputed on every hotwords emission: a Success with a non-empty list becomes a Success
     * holding its first key, and Loading becomes Loading with an empty SearchKey.
     */
    val suggestions: LiveData<Resource<SearchKey>> = hotwords.map(HotwordMapper()::apply)

    val keyword = MutableLiveData<CharSequence>()

    fun startSearchResult(word: String, activity: BaseActivity) {
        // postValue delivers the word later on the main thread, so observers may see it only after
        // the fragment below is shown.
        keyword.postValue(word)

        val searchActivity = activity as SearchActivity?
        if (searchActivity != null) {
            val value = word.ifEmpty {
                oOooO00O.o0o00o(byteArrayOf(), 163)
            }
            val params = StringCalls.paramsOf(byteArrayOf(), 59, value)
            params[oOooO00O.o0o00o(byteArrayOf(), 208)] = value

            val event = EventDispatcher
            StringCalls.track(byteArrayOf(), 188, event, params)

            val keyWord = oOooO00O.o0o00o(byteArrayOf(), 71)
            val containerParams = Bundle()
            containerParams.putString(keyWord, word)

            // The fragment receives the original word, not the substituted value used for
            // tracking.
            val searchResultFragment = SearchResultFragment().also {
                it.arguments = containerParams
            }
            searchActivity.showFragment(searchResultFragment)
        }
    }

    suspend fun fetchHotwords(): List<SearchKey> {
        val method = oOooO00O.o0o00o(byteArrayOf(), 121)

        val cache = CacheManager.instance
        val hotRoomWordList = withContext(cache.dispatcher) {
            cache.read(method)
        }
        // Cached words, and whether they are old enough to be fetched again
        val cachePair: Pair<List<HotWord>?, Boolean> = if (hotRoomWordList != null) {
            // abs measures the distance either way, so a cache time in the future also counts. For
            // example, an entry cached 90 minutes ago gives 5,400,000 ms, which is over 3,600,000,
            // so the words are fetched again.
            val needRefresh = abs(System.currentTimeMillis() - hotRoomWordList.cacheTime) > HOT_WORDS_INTERVAL
            Pair(GsonHelper.fromJsonList(hotRoomWordList.result, HotWord::class.java), needRefresh)
        } else {
            Pair(null, true)
        }

        var hotwords = cachePair.first
        // When the entry is fresh, the cached list is used as it is and the service is not called.
        if (cachePair.second) {
            hotwords = run fetch@{
                val words = try {
                    HotspotServiceHolder.hotspotService.value.fetchHotspots().await(AwaitMode.FIRST, null).result?.topWords
                } catch (e: Exception) {
                    logger().e(e, oOooO00O.o0o00o(byteArrayOf(), 129))
                    // A failed call ends this block with an empty list, which the fallback below
                    // replaces with the cached words.
                    return@fetch emptyList<HotWord>()
                }
                if (words.isNullOrEmpty()) {
                    logger().w(oOooO00O.o0o00o(byteArrayOf(), 206))
                    emptyList<HotWord>()
                } else {
                    // Store the fresh words in the cache
                    viewModelScope.launch {
                        // The cache write runs in its own coroutine, so the fresh words are
                        // returned without waiting for the write to finish.
                        val store = CacheManager.instance
                        val json = GsonHelper.getGson().toJson(words)
                        withContext(store.dispatcher) {
                            store.write(method, json)
                        }
                    }
                    words
                }
            }
            // Fall back to the cached words when nothing new came in
            if (hotwords.isNullOrEmpty()) {
                // For example, with five cached words and an empty reply, the five cached words
                // are returned. Without any cache, hotwords stays null here.
                hotwords = cachePair.first
            }
        }
        if (hotwords == null) {
            return emptyList()
        }
        // Only each word's keyword is kept, in the order received.
        return hotwords.map { SearchKey(it.keyword) }
    }

    /** Loads the hot words into [hotwords]: the words, or empty when there are none. */
    fun requestHotwords() {
        // Loading is set before the fetch starts, so suggestions also shows Loading while the
        // words load.
        hotwords.value = Resource.Loading()
        viewModelScope.launch {
            val words = fetchHotwords()
            hotwords.value = if (words.isEmpty()) Resource.Empty() else Resource.Success(words)
        }
    }

    fun logger(): AppLog.Printer = AppLog.tag(StringDecoder.decode(byteArrayOf(), 238))

    companion object {
        // One hour, which is 3,600,000 ms.
        private val HOT_WORDS_INTERVAL = TimeUnit.HOURS.toMillis(1)
    }
}

/** The keyword's value, under the name the search page reads it by. */
internal fun <T> MutableLiveData<T>.get(): T? = value

/** Sets the keyword's value, under the name the search page sets it by. */
internal fun <T> MutableLiveData<T>.set(value: T) {
    // Assigning value uses setValue, so this must be called on the main thread.
    this.value = value
}
