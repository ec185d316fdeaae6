package app.storage.cache.memory

/** Another name of the app's one page-to-page memory cache. */
typealias MemoryCache = com.foundation.util.cache.memory.store.MemoryCache
