/*
 * Places the useless-APK popup's preview page in a plain FragmentActivity and checks what it lists
 * and hands back. The page comes from wrapCallback and reads the popup held as current in the
 * activity's PopupScenesViewModel. For that reason current is set before the page is added. When
 * current is another popup, the page reports false as soon as it is added. shouldShowPopup is
 * checked against the popup's tasks alone.
 */
package app.scenestest13

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.delaycontrol.PopupScenesViewModel
import app.data.model2.ItemInfo
import app.popup.cleanup.AppRemovePopupTasks
import app.popup.cleanup.UselessPopupScenes
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The useless-APK popup's preview page, as the popup makes it and the scene flow's view model feeds it. */
@RunWith(RobolectricTestRunner::class)
class UselessApkPreviewTest {

    /**
     * Builds an ItemInfo whose name, package and both paths carry i, with 1000 * i as its sixth
     * argument, so every item is distinct.
     */
    private fun apk(i: Int) = ItemInfo("apk$i", "com.example.a$i", "/sdcard/a$i.apk", 0L, null, 1000L * i, "/sdcard/a$i.apk")

    /**
     * commitNow runs the add at once, so the page's view exists and its start-up work has run when
     * this returns.
     */
    private fun show(activity: FragmentActivity, page: Fragment) {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    }

    @Test
    fun previewListsAtMostFourApksAndItsConfirmStopsAtTheHiddenEventName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val popup = UselessPopupScenes()
        // Five items against a list that shows at most four, so the count below tests the cap.
        popup.tasks.set((1..5).map { apk(it) })
        // Same owner as the page, so the page's request for PopupScenesViewModel gets this
        // instance and its current popup.
        ViewModelProvider(activity)[PopupScenesViewModel::class.java].current = popup
        var result: Boolean? = null

        val page = popup.wrapCallback { _, shown -> result = shown }
        show(activity, page)

        val root = page.requireView()
        assertEquals(4, root.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        // the title and the button's text are hidden (empty)
        assertEquals("", root.findViewById<TextView>(R.id.tv_title).text.toString())
        // the confirm's event name is hidden (an empty array that it decodes in place), so the tap stops there
        val tap = runCatching { root.findViewById<Button>(R.id.btn_confirm).performClick() }.exceptionOrNull()
        assertTrue(tap is ArrayIndexOutOfBoundsException)
        // The tap throws before the callback is reached, so result is still unset.
        assertNull(result)
    }

    @Test
    fun previewOfAnotherSceneHandsBackNotShown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity)[PopupScenesViewModel::class.java].current = AppRemovePopupTasks()
        var result: Boolean? = null

        show(activity, UselessPopupScenes().wrapCallback { _, shown -> result = shown })

        // The result is false, not null: it is handed back while commitNow adds the page.
        assertEquals(false, result)
    }

    @Test
    fun popupShowsOnlyWithThreeUselessApks() {
        val popup = UselessPopupScenes()
        popup.tasks.set((1..2).map { apk(it) })
        // Two items give false and three give true, so three is the least count that shows the
        // popup.
        assertFalse(popup.shouldShowPopup(null))

        popup.tasks.set((1..3).map { apk(it) })
        assertTrue(popup.shouldShowPopup(null))
    }
}
