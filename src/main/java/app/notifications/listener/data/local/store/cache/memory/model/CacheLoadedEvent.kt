package app.notifications.listener.data.local.store.cache.memory.model

/** The cache was (re)filled from the active notifications. */
data class CacheLoadedEvent(val items: List<NotificationItem>, val fromListener: Boolean)
