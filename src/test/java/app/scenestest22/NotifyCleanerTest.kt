/*
 * Tests the notification cleaner's list and cover pages, opened by ARouter route and attached to a
 * bare activity. openListWithThree fills NotificationCache with three items and posts a loaded
 * event on its listEvents LiveData, which the list page observes to fill its adapter. The
 * adapter's selection and NotificationHelper.pendingCleanItems then decide what the delete button
 * removes. The cover test checks that, with no enabled listener, the open button shows a dialog
 * whose button starts an activity and closes the dialog. It also checks that writing the service's
 * component into the secure setting makes NotificationHelper report the listener enabled.
 */
package app.scenestest22

import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.notification.service.NotificationCacheService
import app.notifications.listener.data.local.store.cache.memory.model.CacheLoadedEvent
import app.notifications.listener.data.local.store.cache.memory.model.NotificationItem
import app.notifications.listener.data.local.store.cache.memory.repository.impl.NotificationCache
import app.notify.NotificationHelper
import app.notify.cover.NotifyContentFragment
import app.notify.cover.NotifyCoverFragment
import app.notify.cover.NotifyDialogFragment
import app.notify.cover.RemoveItemAction
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyCleanerTest {

    @After
    fun tearDown() {
        // NotificationCache is a process-wide object, so items added here would otherwise show up
        // in later tests.
        NotificationCache.notifications.clear()
    }

    private fun open(route: String): Pair<FragmentActivity, Fragment> {
        // navigation() hands back what is registered for the route; the cast fails for anything
        // but a Fragment.
        val page = ARouter.getInstance().build(route).navigation() as Fragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Lets work posted during the page's first lifecycle run before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    /** Opens the list page and lets the listener's cache load three notifications. */
    private fun openListWithThree(): NotifyContentFragment {
        // a main screen left by an earlier test of this process would take the page's broadcasts (all their actions are hidden, so empty)
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        val page = open("/new_tools/notify/content").second as NotifyContentFragment
        // Emptied after the page opens so the event below carries exactly these three items.
        NotificationCache.notifications.clear()
        listOf("a", "b", "c").forEach {
            NotificationCache.add(NotificationItem("com.example.$it", "key-$it", "title $it", "text $it", 1L))
        }
        NotificationCache.listEvents.value = CacheLoadedEvent(NotificationCache.notifications.toList(), true)
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    private fun titles(page: NotifyContentFragment) = page.adapter.data.map { it.title }

    @Test
    fun theListShowsTheCachedNotificationsAndDeleteRemovesTheSelectedOnes() {
        val page = openListWithThree()
        val root = page.requireView()
        assertEquals(listOf("title a", "title b", "title c"), titles(page))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.content_view).visibility)

        // all rows start selected; tapping the first one leaves it out of the delete
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        // A RecyclerView lays out no rows until it is measured and laid out, and without these
        // calls findViewHolderForAdapterPosition would find nothing.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Three selected minus the tapped one leaves two pending.
        assertEquals(2, NotificationHelper.pendingCleanItems.size)

        root.findViewById<View>(R.id.delete_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the unselected row remains, and the selection is emptied after the delete.
        assertEquals(listOf("title a"), titles(page))
        assertTrue(page.adapter.selectedItems.isEmpty())
    }

    @Test
    fun removingOneRowDropsItsNotificationFromTheCache() {
        val page = openListWithThree()
        // Removes the row at index 1 (b), dropping it from both the adapter and the cache.
        RemoveItemAction(page).invoke(1)
        assertEquals(listOf("title a", "title c"), titles(page))
        assertEquals(listOf("key-a", "key-c"), NotificationCache.notifications.map { it.key })
    }

    @Test
    fun withoutTheListenerPermissionTheCoverPageAsksForIt() {
        val (activity, page) = open("/new_tools/notify/cover")
        // A fresh Robolectric environment has no enabled listener, so the cover page takes the
        // permission path.
        assertFalse(NotificationHelper.isListenerEnabled(activity))
        page.requireView().findViewById<View>(R.id.btn_open).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.single() as NotifyDialogFragment

        dialog.requireView().findViewById<View>(R.id.notify_open_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the grant page's action is hidden (empty): the request goes out all the same
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(dialog.isRemoving || !dialog.isAdded)

        // enabled_notification_listeners holds flattened component names; adding this service's
        // name is what isListenerEnabled then finds.
        Settings.Secure.putString(
            activity.contentResolver, "enabled_notification_listeners",
            ComponentName(activity, NotificationCacheService::class.java).flattenToString()
        )
        assertTrue(NotificationHelper.isListenerEnabled(activity))
    }
}
