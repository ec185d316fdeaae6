package app.base.core.common.util

/** One cached value that counts as fresh for [ttlMillis] after [cachedAt]. */
class TimedCache<T>(private val ttlMillis: Long) {
    var cachedValue: T? = null
    var cachedAt: Long = 0L

    /** The cached value while it is fresh, else null. */
    fun getIfFresh(): T? =
        if (System.currentTimeMillis() - cachedAt < ttlMillis) cachedValue else null
}
