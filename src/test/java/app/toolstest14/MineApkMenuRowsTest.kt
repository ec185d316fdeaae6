/*
 * Registers MineMenuBinder for Descriptor in a MultiTypeAdapter, shows two default Descriptors in
 * a laid-out RecyclerView and inspects the second row. That row, bound as the APK menu layout,
 * hides its default icon and shows its own icon with a drawable. Clicking it reports position 1
 * with that exact Descriptor.
 */
package app.toolstest14

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mine.adapter.MineMenuBinder
import app.model.Descriptor
import com.app.module.mine.databinding.MineItemMenuApkBinding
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
class MineApkMenuRowsTest {

    @Test
    fun anApkRowOfTypeZeroShowsItsOwnIconAndATapReportsTheRowsItem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binder = MineMenuBinder()
        val clicked = mutableListOf<Pair<Int, Descriptor>>()
        binder.itemClickListener = ui.base.ItemAdapter.OnItemClickListener { _, position, item -> clicked += position to item }
        val adapter = MultiTypeAdapter()
        adapter.register(Descriptor::class.java, binder)
        // Both items keep Descriptor's defaults, which is the case the test name calls type zero;
        // there are two so that the checked row is not the first.
        val first = Descriptor()
        val second = Descriptor()
        adapter.items = listOf(first, second)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        // Laying the list out by hand creates the child rows that getChildAt reads.
        list.layout(0, 0, 480, 800)

        // Wraps the second child's view in the APK row binding to reach its icon views.
        val row = MineItemMenuApkBinding(null, list.getChildAt(1))
        assertEquals(View.GONE, row.ivDefault.visibility)
        assertEquals(View.VISIBLE, row.ivIcon.visibility)
        assertNotNull(row.ivIcon.drawable)

        // the row reads its item from the list adapter by its position
        list.getChildAt(1).performClick()
        // Drains the main looper so that anything the click posted has run before the recorded
        // clicks are checked.
        ShadowLooper.idleMainLooper()
        assertEquals(1, clicked.size)
        assertEquals(1, clicked[0].first)
        // Identity check: the listener gets the list's own Descriptor, not an equal one.
        assertSame(second, clicked[0].second)
    }
}
