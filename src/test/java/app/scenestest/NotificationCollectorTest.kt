/*
 * Feeds NotificationCacheService posted and removed notifications built by posted(), then checks
 * the static NotificationCache. Only notifications from a package listed in SupportedApps that
 * carry content text are kept, and a removal with REASON_CANCEL_ALL empties the cache. Both caches
 * are process-wide, so @After clears them.
 */
package app.scenestest

import android.app.Notification
import android.os.Process
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import org.robolectric.RuntimeEnvironment
import app.notification.service.NotificationCacheService
import app.notifications.listener.data.local.store.cache.memory.repository.impl.NotificationCache
import app.notifications.listener.data.local.store.cache.memory.repository.impl.SupportedApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationCollectorTest {

    private fun posted(pkg: String, id: Int, text: String?): StatusBarNotification {
        val context = RuntimeEnvironment.getApplication()
        val builder = Notification.Builder(context, "c").setContentTitle("title $id")
        if (text != null) builder.setContentText(text)
        // The id is used as the notification id, the title suffix and the post-time offset, so
        // each call gives a distinct notification; for example, id 3 gives post time 1003.
        return StatusBarNotification(pkg, pkg, id, null, 0, 0, builder.build(), Process.myUserHandle(), null, 1000L + id)
    }

    @After
    fun tearDown() {
        NotificationCache.notifications.clear()
        SupportedApps.apps.clear()
    }

    @Test
    fun onlySupportedAppsTextNotificationsAreCollectedAndCancelAllEmptiesTheCache() {
        SupportedApps.apps["com.tencent.mm"] = "WeChat"
        val service = Robolectric.setupService(NotificationCacheService::class.java)

        service.onNotificationPosted(posted("com.tencent.mm", 1, "hello"))
        service.onNotificationPosted(posted("com.other.app", 2, "ignored: not a supported app"))
        // This one comes from the supported package but has no content text, and it is expected to
        // be skipped.
        service.onNotificationPosted(posted("com.tencent.mm", 3, null))

        assertEquals(listOf("hello"), NotificationCache.notifications.map { it.text.toString() })
        assertEquals("com.tencent.mm", NotificationCache.notifications.single().packageName)

        service.onNotificationRemoved(posted("com.tencent.mm", 1, "hello"), null, NotificationListenerService.REASON_CANCEL_ALL)
        assertEquals(0, NotificationCache.notifications.size)
    }
}
