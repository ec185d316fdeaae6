package com.foundation.util.cache.memory.store

/** Values that one page hands to the next in memory, by key. */
class MemoryCache {
    private val values = HashMap<String, Any?>()

    operator fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    companion object {
        var instance: MemoryCache = MemoryCache()
    }
}
