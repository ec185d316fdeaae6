package app.notifications.listener.data.local.store.cache.events

import app.notifications.listener.data.local.store.cache.memory.model.NotificationItem

/** One cached notification was added ([added] true) or removed. */
data class NotificationEvent(val item: NotificationItem, val added: Boolean, val fromListener: Boolean)
