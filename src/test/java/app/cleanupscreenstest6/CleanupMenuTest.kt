/*
 * Registers CleanupMenuAdapter for Attribute in a MultiTypeAdapter, binds two rows in a real
 * RecyclerView and compares them. A row whose MenuItem has a nonzero size shows its name plus the
 * formatted size, gets an action background and is clickable. A row with a default MenuItem shows
 * only its name, has no background and is not clickable. The listener set on the binder records
 * each tapped Attribute, so the test can confirm that a click reports one item and that it is the
 * same instance.
 */
package app.cleanupscreenstest6

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.adapter.CleanupMenuAdapter
import app.cleanup.binding.databinding.CleanupItemBinding
import app.config.Attribute
import app.media.model.MenuItem
import app.util.format.SizeFormatter
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CleanupMenuTest {

    @Test
    fun aRowWithFoundJunkShowsItsSizeAndReportsItsClickWhileAnEmptyRowStaysIdle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binder = CleanupMenuAdapter()
        val clicked = mutableListOf<Attribute>()
        // The listener ignores its first two arguments and keeps only the Attribute, which is all
        // the assertions need.
        binder.itemClickListener = ui.base.ItemAdapter.OnItemClickListener { _, _, item -> clicked += item }
        val adapter = MultiTypeAdapter()
        adapter.register(Attribute::class.java, binder)
        // 3L * 1024 * 1024 = 3,145,728 bytes. The Long literal keeps the product in Long before it
        // reaches MenuItem.
        val found = Attribute(1, android.R.drawable.ic_delete, "cache", "v", MenuItem(size = 3L * 1024 * 1024))
        // MenuItem() keeps its defaults, which is the empty-row case that must stay idle.
        val empty = Attribute(2, android.R.drawable.ic_delete, "logs", "w", MenuItem())
        adapter.items = listOf(found, empty)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // A RecyclerView attaches no children until it is measured and laid out, so without these
        // two calls getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        // The bindings wrap child views that are already inflated, so their fields read what the
        // adapter bound.
        val foundRow = CleanupItemBinding(null, list.getChildAt(0))
        val emptyRow = CleanupItemBinding(null, list.getChildAt(1))
        val size = 3L * 1024 * 1024
        // The expected text is built with the same SizeFormatter calls, so the test does not
        // depend on how the size is formatted.
        assertEquals("cache" + SizeFormatter.formatValue(size) + SizeFormatter.formatUnit(size), foundRow.tvName.text.toString())
        assertNotNull(foundRow.tvAction.background)
        assertTrue(list.getChildAt(0).isClickable)
        assertEquals("logs", emptyRow.tvName.text.toString())
        assertNull(emptyRow.tvAction.background)
        assertFalse(list.getChildAt(1).isClickable)

        // Idling after performClick lets any posted listener call run before the recorded clicks
        // are counted.
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, clicked.size)
        assertSame(found, clicked[0])
    }
}
