package app.network.model

import app.cache.CacheStore
import com.google.gson.annotations.SerializedName

/** A cached entry's key and the time it expires at, as the server lists them. */
class CacheKey(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("expiredAt")
    val expiredAt: Long = 0L
) {
    /** Makes the cached copy of [key] expire at [expiredAt]. */
    fun invalidate() {
        CacheStore.expireAt(key, expiredAt)
    }

    override fun toString(): String = "CacheKey(key=$key, expiredAt=$expiredAt)"
}
