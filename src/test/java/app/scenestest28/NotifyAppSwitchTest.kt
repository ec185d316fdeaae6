/*
 * Exercises the notify-app page that ARouter builds, which lists launcher apps and lets each be
 * switched off, together with NotificationCacheService. addLauncherApp installs a package with a
 * MAIN/LAUNCHER activity on the shadow package manager. openPage adds the page to an activity and
 * waits until its adapter fills. Switching an app off makes its row not clickable, removes it from
 * SupportedApps and writes its package into a string in default MMKV. The service then drops that
 * app's notifications until it is switched on again. tearDown clears the three shared in-memory
 * stores between tests.
 */
package app.scenestest28

import android.app.Notification
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.notification.service.NotificationCacheService
import app.notifications.listener.data.local.store.cache.memory.repository.impl.NotificationCache
import app.notifications.listener.data.local.store.cache.memory.repository.impl.SupportedApps
import app.notify.IconCache
import app.notify.cover.NotifyAppFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyAppSwitchTest {

    /**
     * A getter, so each use fetches the current test's application instead of one held from
     * construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // These stores are process-wide, so without clearing them one test's apps and
        // notifications would show up in the next.
        NotificationCache.notifications.clear()
        SupportedApps.apps.clear()
        IconCache.labelMap.clear()
    }

    private fun addLauncherApp(pkg: String, label: String) {
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            // nonLocalizedLabel is what PackageManager.loadLabel returns, so it sets the caption
            // the page shows, such as "Chat".
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        // The MAIN/LAUNCHER filter lets a query for launcher activities find the app.
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun openPage(): NotifyAppFragment {
        val page = ARouter.getInstance().build("/new_tools/notify/app").navigation() as NotifyAppFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The list may fill from another thread. Each round idles the main looper to deliver
        // results, then sleeps 20 ms. After 200 rounds (about 4 s) it returns the page as it is.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (page.adapter.data.isNotEmpty()) return page
            Thread.sleep(20)
        }
        return page
    }

    /**
     * postTime 1000 + id gives each notification a distinct, ordered time.
     */
    private fun posted(pkg: String, id: Int) = StatusBarNotification(
        pkg, pkg, id, null, 0, 0,
        Notification.Builder(context, "c").setContentTitle("t").setContentText("text $id").build(),
        Process.myUserHandle(), null, 1000L + id
    )

    @Test
    fun aToggledOffAppIsKeptAndTheListenerDropsItsNotifications() {
        addLauncherApp("com.example.chat", "Chat")
        addLauncherApp("com.example.mail", "Mail")
        val page = openPage()
        // Sorted so the check does not depend on the order the page lists apps in.
        assertEquals(listOf("Chat", "Mail"), page.adapter.data.map { it.caption }.sorted())
        assertTrue(page.adapter.data.all { it.clickable })
        assertEquals(setOf("com.example.chat", "com.example.mail"), SupportedApps.apps.keys)

        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Measuring and laying out the list makes it create view holders, which
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The row is found by package name, not position, because the order is not fixed.
        val chat = page.adapter.data.indexOfFirst { it.name == "com.example.chat" }
        list.findViewHolderForAdapterPosition(chat)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(page.adapter.data[chat].clickable)
        assertFalse(SupportedApps.apps.containsKey("com.example.chat"))
        assertTrue(MMKV.defaultMMKV().decodeString("", null)!!.contains("com.example.chat"))

        val service = Robolectric.setupService(NotificationCacheService::class.java)
        // The chat post is dropped because that app was switched off, so only mail reaches the
        // cache.
        service.onNotificationPosted(posted("com.example.chat", 1))
        service.onNotificationPosted(posted("com.example.mail", 2))
        assertEquals(listOf("com.example.mail"), NotificationCache.notifications.map { it.packageName })

        // switched on again: the app's notifications are collected again
        list.findViewHolderForAdapterPosition(chat)!!.itemView.performClick()
        service.onNotificationPosted(posted("com.example.chat", 3))
        // The chat notification with id 3 joins the mail one, giving two.
        assertEquals(2, NotificationCache.notifications.size)
        assertEquals("{}", MMKV.defaultMMKV().decodeString("", null))
    }

    @Test
    fun anAppKeptSwitchedOffListsOffAndIsNotHandedToTheListener() {
        addLauncherApp("com.example.chat", "Chat")
        // With labelMap already holding an entry for the package, the page lists the app as off
        // and leaves it out of SupportedApps.
        IconCache.labelMap["com.example.chat"] = "com.example.chat"
        val page = openPage()
        assertFalse(page.adapter.data.single().clickable)
        assertTrue(SupportedApps.apps.isEmpty())
    }
}
