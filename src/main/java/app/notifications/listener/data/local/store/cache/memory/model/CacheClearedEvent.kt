package app.notifications.listener.data.local.store.cache.memory.model

/** All notifications were cancelled and the cache emptied. */
data class CacheClearedEvent(val cleared: Boolean, val fromListener: Boolean)
