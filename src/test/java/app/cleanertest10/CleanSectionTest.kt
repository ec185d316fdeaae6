/*
 * Tests two parts of the clean page's section. The first is a JunkClassifyAdapter registered for
 * SettingsEntry inside a DeviceViewModel list adapter, shown in a RecyclerView measured exactly.
 * Its row binds the entry's name to the title and its byte-count label to the detail text, and a
 * tap on its icon reaches itemClickListener with the same entry. The second is the
 * ExpandableSectionView constructor, which is expected to throw a NullPointerException that names
 * DisplayMetrics.
 */
package app.cleanertest10

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.adapter.JunkClassifyAdapter
import android.widget.TextView
import app.cleanup.binding.R
import app.cleanup.ui.header.ExpandableSectionView
import app.common.adapter.DeviceViewModel
import app.config.SettingsEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import ui.base.ItemAdapter
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The WeChat/QQ clean page's section: its category rows, and the section itself, which stops on a hidden value. */
@RunWith(RobolectricTestRunner::class)
class CleanSectionTest {

    @Test
    fun aCategoryRowShowsItsNameAndSizeAndReportsItsTap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The label 2 * 1024 * 1024 is 2,097,152 bytes, which the row formats as 2.0MB.
        val cache = SettingsEntry(flag = true, name = "Cache", label = 2L * 1024 * 1024)
        val rows = JunkClassifyAdapter()
        val tapped = mutableListOf<SettingsEntry>()
        rows.itemClickListener = ItemAdapter.OnItemClickListener { _, _, item -> tapped.add(item) }
        // register ties SettingsEntry items to the rows adapter, so the single item is bound by
        // JunkClassifyAdapter.
        val lines = DeviceViewModel().apply {
            register(SettingsEntry::class, rows)
            items = listOf(cache)
        }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = lines
            // EXACTLY specs give the list a real size, so it lays out the row before getChildAt(0)
            // is read.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

        val row = list.getChildAt(0)
        val title = row.findViewById<TextView>(R.id.title)
        val detail = row.findViewById<TextView>(R.id.detail)
        assertEquals("Cache", title.text.toString())
        // the size's prefix is hidden (empty): the row shows the number and its unit
        assertEquals("2.0MB", detail.text.toString())

        row.findViewById<View>(R.id.icon).performClick()
        // assertSame checks that the listener receives the bound instance itself.
        assertSame(cache, tapped.single())
    }

    @Test
    fun theSectionStopsAsItReadsTheDisplayMetricsByAHiddenName() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the divider's size comes from a reflective call whose method name is hidden, so it gives nothing
        val stop = assertThrows(NullPointerException::class.java) {
            ExpandableSectionView(activity, {}, { _, _ -> }, {})
        }
        assertTrue(stop.message!!.contains("DisplayMetrics"))
    }
}
