package app.notifications.listener.data.local.store.cache.memory.model

/** One cached notification of a supported app: who posted it, its key, title, text and post time. */
data class NotificationItem(
    val packageName: String,
    val key: String,
    val title: CharSequence?,
    val text: CharSequence,
    val postTime: Long
)
