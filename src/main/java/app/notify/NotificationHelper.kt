package app.notify

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.notifications.listener.data.local.store.cache.memory.model.CacheClearedEvent
import app.notifications.listener.data.local.store.cache.memory.model.CacheLoadedEvent
import app.notifications.listener.data.local.store.cache.memory.model.NotificationItem
import app.notifications.listener.data.local.store.cache.memory.repository.impl.NotificationCache
import app.store.model.CardState
import app.store.model.EntryList
import app.store.model.Flags
import app.store.model.MediaEntry

/**
 * The notification cleaner's pages' view of the listener service's [NotificationCache]: the cached
 * notifications as [MediaEntry] rows (title, text as artist, post time, package as url, key as image path),
 * the list ([entries]), single-item ([itemChanges]) and clear ([getListeners]) events, and the listener permission.
 */
object NotificationHelper {

    /** The whole list, each time the service (re)loads the cache. */
    val entries = MediatorLiveData<EntryList>().apply {
        addSource(NotificationCache.listEvents) { event ->
            if (event is CacheLoadedEvent) value = EntryList(event.items.map(::toEntry), event.fromListener)
        }
    }

    /** One notification added ([CardState.active]) or removed. */
    val itemChanges = MediatorLiveData<CardState>().apply {
        addSource(NotificationCache.itemEvents) { event ->
            value = CardState(toEntry(event.item), event.added, event.fromListener)
        }
    }

    private val listeners = MediatorLiveData<Flags>().apply {
        addSource(NotificationCache.listEvents) { event ->
            if (event is CacheClearedEvent) value = Flags(event.cleared, event.fromListener)
        }
    }

    /** The entries that the clean button removes. */
    val pendingCleanItems: MutableList<MediaEntry> = mutableListOf()

    /** All notifications cleared ([Flags.enabled]) by the listener ([Flags.selected]). */
    fun getListeners(): MutableLiveData<Flags> = listeners

    /** Whether the user let the app's notification listener read notifications. */
    fun isListenerEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    /** Drops [entry]'s notification from the cache. */
    fun removeNotification(entry: MediaEntry) {
        NotificationCache.notifications.filter { it.key == entry.imagePath }.forEach(NotificationCache::remove)
        pendingCleanItems.remove(entry)
    }

    private fun toEntry(item: NotificationItem) =
        MediaEntry(item.title?.toString(), item.text.toString(), item.postTime, item.packageName, item.key)
}
