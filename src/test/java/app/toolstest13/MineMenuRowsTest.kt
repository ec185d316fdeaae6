/*
 * Registers MineMenuAdapter for MessageItem in a MultiTypeAdapter, shows two items in a laid-out
 * RecyclerView and inspects the second row. That row shows its title and a visible icon with a
 * drawable, while its Lottie view stays gone. Clicking it calls itemClickListener once with
 * position 1 and the very same item object.
 */
package app.toolstest13

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mine.adapter.MineMenuAdapter
import app.mine.databinding.MineMenuBinding
import app.model.MessageItem
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MineMenuRowsTest {

    @Test
    fun aMenuRowShowsItsTitleWithItsIconAndATapReportsTheRowsItem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binder = MineMenuAdapter()
        val clicked = mutableListOf<Pair<Int, MessageItem>>()
        // Records each click's position and item so that the test can check what the row reported.
        binder.itemClickListener = ui.base.ItemAdapter.OnItemClickListener { _, position, item -> clicked += position to item }
        val adapter = MultiTypeAdapter()
        adapter.register(MessageItem::class.java, binder)
        val settings = MessageItem(4, "Settings")
        val about = MessageItem(5, "About")
        adapter.items = listOf(settings, about)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Measuring and laying out by hand makes the RecyclerView create its child rows, which
        // getChildAt below depends on.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        // Wraps the already-bound second child in a MineMenuBinding to reach its views.
        val aboutRow = MineMenuBinding(null, list.getChildAt(1))
        assertEquals("About", aboutRow.title.text.toString())
        assertEquals(View.VISIBLE, aboutRow.iconView.visibility)
        assertEquals(View.GONE, aboutRow.lottieView.visibility)
        assertNotNull(aboutRow.iconView.drawable)

        // the row reads its item from the list by its position
        list.getChildAt(1).performClick()
        // Runs anything the click posted to the main looper before the recorded clicks are
        // checked.
        ShadowLooper.idleMainLooper()
        assertEquals(1, clicked.size)
        assertEquals(1, clicked[0].first)
        // assertSame checks identity, so the listener must receive the list's own object.
        assertSame(about, clicked[0].second)
    }
}
