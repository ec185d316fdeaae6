/*
 * Exercises the sort dropdown from two sides: a tab built by TabDialogFactory with two modes, and
 * a SortDropdownView given a TabData of two SelectableItems. In both cases, showDropdown opens
 * popupWindow, and its RecyclerView is measured and laid out at 400 by 800 so its rows exist.
 * Clicking a row then closes the popup once the main looper is idled. The second test also checks
 * that a pick updates the items' selected flags and the popup's keyword.
 */
package app.cleanupscreenstest3

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.cleanup.binding.databinding.CleanupSortItemBinding
import app.cleanup.popup.SortDropdownView
import app.config.SelectableItem
import app.files.view.TabDialogFactory
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SortPopupTest {

    @Test
    fun sortTabShowsItsModesMarksTheSelectedOneAndAPickedRowClosesThePopup() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = TabDialogFactory.createTabView("Size", TabDialogFactory.buildTabList({}, {}))
        activity.setContentView(tab)
        assertEquals("Size", tab.tabName!!.text.toString())

        val popup = tab.popupWindow!!
        tab.showDropdown()
        ShadowLooper.idleMainLooper()
        assertTrue(popup.isShowing)

        // each mode is a bound row of the popup's list; only the selected one shows its mark, in the highlight colour
        val list = popup.recyclerView!!
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(2, rows.size)
        // CleanupSortItemBinding is built over a row view that is already bound, so its fields
        // read that row's own views.
        val first = CleanupSortItemBinding(null, rows[0])
        assertEquals(View.VISIBLE, first.ivSelected.visibility)
        assertEquals(ContextCompat.getColor(activity, R.color.cleanup_junk_health), first.tvName.currentTextColor)
        assertEquals(View.INVISIBLE, CleanupSortItemBinding(null, rows[1]).ivSelected.visibility)

        rows[1].performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(popup.isShowing)
    }

    @Test
    fun pickingAModeSelectsOnlyThatOneRunsItsActionAndClosesThePopup() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<String>()
        // Size starts selected and Date does not; each action appends its own name to picked.
        val items = listOf(SelectableItem("Size", true) { picked += "Size" }, SelectableItem("Date", false) { picked += "Date" })
        val tab = SortDropdownView(activity)
        activity.setContentView(tab)
        tab.setupWithTabLayout(SortDropdownView.TabData("Sort", items))
        tab.showDropdown()
        ShadowLooper.idleMainLooper()

        val list = tab.popupWindow!!.recyclerView!!
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Date"), picked)
        // Selection moves rather than adds: Size drops to false as Date becomes true.
        assertEquals(listOf(false, true), items.map { it.selected })
        // The name of the picked item is stored as the popup's keyword.
        assertEquals("Date", tab.popupWindow!!.keyword)
        assertFalse(tab.popupWindow!!.isShowing)
    }
}
