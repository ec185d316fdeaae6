package app.notifications.listener.data.local.store.cache.memory.repository.impl

import android.app.Notification
import android.service.notification.StatusBarNotification
import androidx.lifecycle.MutableLiveData
import app.notifications.listener.data.local.store.cache.events.NotificationEvent
import app.notifications.listener.data.local.store.cache.memory.model.NotificationItem

/** In-memory cache of the collected notifications, with events for single items and for the whole list. */
object NotificationCache {
    val notifications: MutableList<NotificationItem> = java.util.concurrent.CopyOnWriteArrayList()

    /** The cached notifications that are still showing in the status bar (all cached ones). */
    val shownNotifications: List<NotificationItem> get() = notifications.toList()

    val itemEvents = MutableLiveData<NotificationEvent>()
    val listEvents = MutableLiveData<Any>()

    fun add(item: NotificationItem) {
        notifications.add(item)
    }

    fun remove(item: NotificationItem) {
        notifications.remove(item)
    }

    /** The item for [sbn], or null when the notification carries no text. */
    fun parse(sbn: StatusBarNotification): NotificationItem? {
        val extras = sbn.notification?.extras ?: return null
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)
        if (text.isNullOrBlank()) return null
        return NotificationItem(sbn.packageName, sbn.key, extras.getCharSequence(Notification.EXTRA_TITLE), text, sbn.postTime)
    }
}
