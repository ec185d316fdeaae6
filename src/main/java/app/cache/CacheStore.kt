package app.cache

import android.content.Context
import android.content.SharedPreferences
import app.core.di.AppComponentHolder
import app.network.model.CacheKey

/** Keeps server replies as JSON under a key, each with the time it expires at (0: never). */
object CacheStore {
    private const val PREFS_NAME = "cache_store"
    private const val EXPIRED_AT = ".expiredAt"

    private val prefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /** The JSON kept under [key], or "" when there is none or it has expired. */
    fun read(key: String): String {
        val expiredAt = prefs.getLong(key + EXPIRED_AT, 0L)
        if (expiredAt > 0L && expiredAt <= System.currentTimeMillis()) return ""
        return prefs.getString(key, null).orEmpty()
    }

    fun write(key: String, json: String) {
        prefs.edit().putString(key, json).apply()
    }

    /** The entry kept under [key], or null when nothing is kept. */
    fun find(key: String): CacheKey? {
        if (!prefs.contains(key)) return null
        return CacheKey(key, prefs.getLong(key + EXPIRED_AT, 0L))
    }

    fun expireAt(key: String, expiredAt: Long) {
        prefs.edit().putLong(key + EXPIRED_AT, expiredAt).apply()
    }
}
