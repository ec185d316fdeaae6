/*
 * Exercises ItemAdapter with a ModelFactory that wraps each String in a TextModel and drops any
 * other item. The test covers adding, laying out, clicking, diffing and removing rows. TextModel
 * binds its data into a one-line platform text layout. Each click is recorded with its position in
 * the shared clicks list, which the test compares after a tap.
 */
package app.vendoredtest

import android.app.Activity
import android.view.View
import android.widget.TextView
import adapter.ItemAdapter
import adapter.ItemDiffCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sdk.core.feed.ui.item.ItemModel
import app.sdk.core.feed.ui.item.ItemViewHolder
import app.sdk.core.feed.ui.item.ModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemAdapterTest {

    /**
     * Filled by TextModel.onItemClick; each entry is the clicked model's data and the position
     * passed in.
     */
    private val clicks = mutableListOf<Pair<Any?, Int>>()

    /**
     * An inner class, so its click handler writes to this test instance's clicks; the text passed
     * to ItemModel is read back as data.
     */
    private inner class TextModel(text: String) : ItemModel(text) {
        // The root of simple_list_item_1 is a TextView, so onBind can cast itemView directly.
        override fun getLayoutId() = android.R.layout.simple_list_item_1
        override fun onBind(holder: ItemViewHolder) {
            (holder.itemView as TextView).text = data as String
        }
        override fun onItemClick(holder: ItemViewHolder, position: Int) {
            clicks += data to position
        }
    }

    /** Strings get a row; anything else is dropped. */
    private val factory = ModelFactory { item -> (item as? String)?.let { TextModel(it) } }

    @Test
    fun rowsComeFromTheFactoryAndClicksReachTheirModel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ItemAdapter(factory)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)

        // Of three items the factory drops the Int 7, so addItems is expected to report 2 rows
        // added.
        assertEquals(2, adapter.addItems(listOf("news", 7, "video")))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.childCount)
        // With 7 dropped, "video" moves up to position 1.
        assertEquals("video", (list.getChildAt(1) as TextView).text.toString())

        list.getChildAt(1).performClick()
        // The tap on the second row reaches its own model with position 1.
        assertEquals(listOf<Pair<Any?, Int>>("video" to 1), clicks)
        // performLongClick returns false when nothing handles the long press, so rows have no
        // long-click handling.
        assertFalse(list.getChildAt(0).performLongClick())

        // The diff compares the shown models with a new list: same class and layout, then same data.
        val next = adapter.buildItems(listOf("news", "sports"))
        // Compares the shown models [news, video] with the new list [news, sports].
        val diff = ItemDiffCallback(adapter, next)
        // Old item 0 (news) and new item 1 (sports) are both TextModels with the same layout, so
        // they count as the same item even though their data differs.
        assertTrue(diff.areItemsTheSame(0, 1))
        assertTrue(diff.areContentsTheSame(0, 0))
        // At position 1 the old "video" and the new "sports" match in kind but differ in data.
        assertFalse(diff.areContentsTheSame(1, 1))

        // Removal goes by data value, not position; removing "news" leaves only "video".
        adapter.removeItem("news")
        assertEquals(1, adapter.itemCount)
        adapter.clear()
        assertEquals(0, adapter.itemCount)
    }
}
