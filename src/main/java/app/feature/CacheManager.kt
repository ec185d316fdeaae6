/*
 * Detaches the observers of every task in the cleaner registry's cache map, either on demand or
 * only once a stored timestamp is older than four hours. clearIfExpired makes that choice and
 * delegates to clearAll, which logs the map size before its loop.
 */
package app.feature

import android.util.Log
import app.feed.request.CoroutineUtils
import app.cleaner.TaskRegistry as CleanerScenes
import app.storage2.MmkvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class CacheManager {

    companion object {
        private val instanceLazy = CoroutineUtils.createLazy { CacheManager() }

        init {
            oOooO00O.o0o00o(byteArrayOf(), 53)
        }
    }

    fun clearIfExpired(isClear: Boolean) {
        // The limit is 4 × 60 × 60 × 1000 = 14,400,000 ms, and a missing value decodes as 0L, so
        // an unset timestamp counts as expired; with isClear true and a fresh timestamp nothing
        // runs.
        if (isClear && System.currentTimeMillis() - MmkvStore.getInstance().store.decodeLong(StringDecoder.decode(byteArrayOf(), 35), 0L) > 4 * 60 * 60 * 1000) {
            clearAll()
        } else if (!isClear) {
            clearAll()
        }
    }

    fun clearAll() {
        val cacheMap = CleanerScenes.getInstance().getCacheMap()
        Log.d(StringDecoder.decode(byteArrayOf(), 248), oOooO00O.o0o00o(byteArrayOf(), 59) + cacheMap.size)
        for (task in cacheMap.values) {
            task.registerObserver(null)
        }
    }
}
