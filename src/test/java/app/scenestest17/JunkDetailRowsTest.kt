/*
 * Binds one junk group and one kind of junk in a RecyclerView backed by a MultiTypeAdapter, then
 * checks the rows' texts, the kind's description line and tick, and that taps reach the listeners.
 * Each item class is registered to its own delegate: DownloadInfo to JunkDetailDelegate and
 * ToggleSlot to CleanupJunkAdapter. Both delegates' listeners write into one list, so its order
 * shows which row fired. The list is measured and laid out by hand to 480 by 800, which creates
 * both rows without waiting for a frame.
 */
package app.scenestest17

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.model.MenuItem
import app.message.DownloadInfo
import app.message.ToggleSlot
import app.scenes.adapter.CleanupJunkAdapter
import app.scenes.adapter.JunkDetailDelegate
import com.android.client.app.R
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.base.ItemAdapter

/** The junk detail list's rows: a junk group and one kind of junk in it, each bound by its root tag. */
@RunWith(RobolectricTestRunner::class)
class JunkDetailRowsTest {

    @Test
    fun groupAndKindRowsShowTheirSizesAndATapHandsOnTheirItems() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tapped = ArrayList<Any>()
        val groups = JunkDetailDelegate()
        groups.itemClickListener = ItemAdapter.OnItemClickListener { _, _, item -> tapped.add(item) }
        val kinds = CleanupJunkAdapter()
        kinds.itemClickListener = ItemAdapter.OnItemClickListener { _, _, item -> tapped.add(item) }
        val adapter = MultiTypeAdapter()
        adapter.register(DownloadInfo::class.java, groups)
        adapter.register(ToggleSlot::class.java, kinds)
        // 3 * 1024 * 1024 bytes, which the group row shows as "3.0MB".
        val group = DownloadInfo("Cache", 3 * 1024 * 1024L, false, true)
        // The kind belongs to the group above it; its 1536 bytes are 1.5 × 1024, which the kind
        // row shows as the bare number 1.5.
        val kind = ToggleSlot(true, MenuItem(name = "App cache", size = 1536L), group)
        adapter.items = listOf(group, kind)

        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // childCount would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        assertEquals(2, list.childCount)
        val groupRow = list.getChildAt(0)
        val kindRow = list.getChildAt(1)
        assertEquals("Cache", groupRow.findViewById<TextView>(R.id.name_text).text.toString())
        assertEquals("3.0MB", groupRow.findViewById<TextView>(R.id.size_text).text.toString())
        assertEquals("App cache", kindRow.findViewById<TextView>(R.id.name_text).text.toString())
        // the size formatter's short name gives the number only
        assertEquals("1.5", kindRow.findViewById<TextView>(R.id.size_text).text.toString())
        // a kind with no line of its own hides the line; its tick shows that it is picked
        assertEquals(View.GONE, kindRow.findViewById<View>(R.id.desc_text).visibility)
        assertTrue(kindRow.findViewById<View>(R.id.check_icon).isSelected)

        // The group row is tapped on its root and the kind row only on its tick; each tap must
        // reach its delegate's listener.
        groupRow.performClick()
        kindRow.findViewById<View>(R.id.check_icon).performClick()
        // Runs any work that the clicks posted to the main looper before the tapped list is
        // compared.
        ShadowLooper.idleMainLooper()
        // Group then kind, the same order as the taps above.
        assertEquals(listOf<Any>(group, kind), tapped)
    }
}
