package com.foundation.util.cache.memory.store

/** Values that one page hands to the next in memory, by key. */
class MemoryCache() {
    /** The cache as the clean page's row tap makes it (the argument is unused). */
    constructor(unused: Any?) : this()
    private val values = HashMap<String, Any?>()

    operator fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    /** [put] under the name the clean page's row tap hands its group on by. */
    fun record(key: String, value: Any?) = put(key, value)

    /** [put] under the name the magnifier hands a picked picture on by. */
    fun log(key: String, value: Any?) = put(key, value)

    companion object {
        var instance: MemoryCache = MemoryCache()
    }
}
