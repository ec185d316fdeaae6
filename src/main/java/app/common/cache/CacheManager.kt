package app.common.cache

import app.storage.PrefsStore
import app.storage3.GsonHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Answers kept by key in the app's preferences, each with the time it was stored; read and write them on [dispatcher]. */
class CacheManager private constructor() {

    /** The text of a kept answer and when it was stored. */
    class CacheEntry(val result: String, val cacheTime: Long)

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The answer kept under [key], or null when none is. */
    fun read(key: String): CacheEntry? {
        val json = PrefsStore.getString2(KEY_PREFIX + key)
        if (json.isEmpty()) {
            return null
        }
        return GsonHolder.gson.fromJson(json, CacheEntry::class.java)
    }

    /** Keeps [result] under [key], stored now. */
    fun write(key: String, result: String) {
        PrefsStore.prefs.edit().putString(KEY_PREFIX + key, GsonHolder.gson.toJson(CacheEntry(result, System.currentTimeMillis()))).apply()
    }

    companion object {
        private const val KEY_PREFIX = "cache:"

        val instance: CacheManager by lazy { CacheManager() }
    }
}
