/*
 * Listens to the system's status bar notifications and keeps the shared NotificationCache in step
 * with them, publishing each change through the cache's itemEvents and listEvents live values. A
 * posted notification is added, a click or user cancel removes the matching entry, and a
 * cancel-all empties the cache. onStartCommand seeds the cache from the notifications that are
 * active at that moment and skips entries it already holds. A local broadcast receiver, registered
 * in onCreate and unregistered in onDestroy, lets other in-process components ask the service to
 * cancel one notification by key, or every notification in shownNotifications.
 */
package app.notification.service

import app.core.di.AppComponentHolder as BaseApplication
import app.notifications.listener.data.local.store.cache.events.NotificationEvent
import app.notifications.listener.data.local.store.cache.memory.model.CacheClearedEvent
import app.notifications.listener.data.local.store.cache.memory.model.CacheLoadedEvent
import app.notifications.listener.data.local.store.cache.memory.repository.impl.NotificationCache
import app.notifications.listener.data.local.store.cache.memory.repository.impl.SupportedApps

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class NotificationCacheService : NotificationListenerService() {

    /**
     * The Job is created on first use, and the notifier scope is built on it, so cancelling it in
     * onDestroy also cancels any coroutine launched in that scope.
     */
    private val componentLazy = lazy { Job() }
    val notifier by lazy { CoroutineScope(component) }
    /**
     * The same receiver instance is registered in onCreate and unregistered in onDestroy.
     */
    private val receiver by lazy { NotificationReceiver() }
    private val component get() = componentLazy.value

    companion object {
        init {
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 126)
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 154)
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 88)
        }

        /**
         * Sends [value] as an extra of a local broadcast for [action].
         */
        fun send(context: Context, action: String, value: String) {
            // LocalBroadcastManager delivers only within this process, to receivers registered for
            // the same action.
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent(action).also {
                    it.putExtra(
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 43),
                        value
                    )
                })
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registration follows super.onCreate and is undone in onDestroy, so commands are received
        // only while the service exists.
        IntentFilter().also {
            it.addAction(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 183))
            it.addAction(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 88))
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope is cancelled first and then the cache is emptied, so no entries outlive the
        // listener; unlike cancel-all, this clear posts no event.
        component.cancel()
        NotificationCache.notifications.clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        // The platform may pass null, in which case nothing happens.
        sbn?.also {
            val notifier = notifier

            // Only clearable notifications of other, supported apps are cached
            if (it.packageName != BaseApplication.baseAppComponent.context().packageName
                && it.isClearable
            ) {
                // A package counts as supported only when SupportedApps.apps holds a non-null
                // entry for it.
                if (SupportedApps.apps[it.packageName] != null) {
                    // parse can return null, and then nothing is cached or posted.
                    NotificationCache.parse(it)?.also {
                        NotificationCache.add(it)
                        NotificationCache.itemEvents.postValue(
                            NotificationEvent(it, true, true)
                        )
                    }
                }
            }
        }
    }

    override fun onNotificationRemoved(
        sbn: StatusBarNotification?,
        rankingMap: NotificationListenerService.RankingMap?,
        reason: Int
    ) {
        super.onNotificationRemoved(sbn, rankingMap, reason)
        // The reason is logged for every removal, including reasons the when below ignores.
        Log.d(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 224),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 63) + reason
        )
        // Only clicks, user cancels and cancel-all change the cache; any other reason leaves the
        // cached entries in place.
        when (reason) {
            REASON_CLICK, REASON_CANCEL -> sbn?.also {
                val notifier = notifier

                // Without this text extra no lookup happens, so the entry stays cached.
                val text = it.notification.extras.getCharSequence(
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 64)
                )
                text?.also { t ->
                    // The cached entry matches on text, key and post time
                    NotificationCache.notifications.find { item ->
                        item.text == t
                                && item.key == it.key
                                && item.postTime == it.postTime
                    }?.also { item ->
                        NotificationCache.itemEvents.postValue(
                            NotificationEvent(item, false, true)
                        )
                        // find stops at the first match, so only one entry is removed per removal.
                        NotificationCache.remove(item)
                    }
                }
            }
            // Everything is dropped at once, and observers get a single CacheClearedEvent instead
            // of per-item events.
            REASON_CANCEL_ALL -> {
                NotificationCache.notifications.clear()
                NotificationCache.listEvents.postValue(
                    CacheClearedEvent(true, true)
                )
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This path checks only SupportedApps, not clearability or the app's own package as
        // onNotificationPosted does.
        val notifications = activeNotifications
        val notifier = notifier
        notifications.forEach {
            if (SupportedApps.apps[it.packageName] != null) {
                NotificationCache.parse(it)?.also {
                    // The duplicate check depends on how parsed items compare, so repeated starts
                    // add an equal item only once.
                    if (!NotificationCache.notifications.contains(it))
                        NotificationCache.add(it)
                }
            }
        }
        // The full cache is announced even when this pass added nothing.
        NotificationCache.listEvents.postValue(
            CacheLoadedEvent(NotificationCache.notifications, true)
        )
        return super.onStartCommand(intent, flags, startId)
    }

    inner class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.also {
                when (it.action) {
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 102) -> {
                        // A missing or blank key is ignored; otherwise the system is asked to
                        // cancel that notification.
                        val key = it.getStringExtra(
                            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 55)
                        )
                        if (!key.isNullOrBlank()) {
                            cancelNotification(key)
                        }
                    }
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 175) -> {
                        val service = this@NotificationCacheService

                        // Each shown entry is cancelled in the system and also removed from the
                        // cache directly.
                        NotificationCache.shownNotifications.forEach {
                            service.cancelNotification(it.key)
                            NotificationCache.remove(it)
                        }
                    }
                }
            }
        }
    }
}
