/*
 * Binds two Selection rows, one open and one folded, through CleanupMediaAdapter in a
 * MultiTypeAdapter and lays out the list so both rows exist. It reads each row's arrow background
 * colour. It then clicks the open row's header and checks that the Selection's enabled flag flips.
 * The callback must also have received the new state, the same item and its adapter position.
 */
package app.cleanupscreenstest5

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.adapter.CleanupMediaAdapter
import app.cleanup.binding.CleanupMediaBinding
import app.config.Selection
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaCategoryTest {

    @Test
    fun aCategoryHeaderShowsItsArrowAndAClickFoldsItAndReportsTheRow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val calls = mutableListOf<Triple<Boolean, Selection, Int>>()
        val adapter = MultiTypeAdapter()
        // The callback's arguments are recorded as a Triple of open flag, item and position, so
        // each one can be checked after the click.
        adapter.register(Selection::class.java, CleanupMediaAdapter { open, item, position -> calls += Triple(open, item, position) })
        // The first argument is the open flag, read back later as enabled; the empty list gives
        // the category no entries.
        val images = Selection(true, 1, emptyList())
        val videos = Selection(false, 2, emptyList())
        adapter.items = listOf(images, videos)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        val open = CleanupMediaBinding(null, list.getChildAt(0))
        val closed = CleanupMediaBinding(null, list.getChildAt(1))
        // the open and the folded category show different arrows
        assertEquals(0xFF212121.toInt(), (open.arrowIcon.background as GradientDrawable).color!!.defaultColor)
        assertEquals(0xFF757575.toInt(), (closed.arrowIcon.background as GradientDrawable).color!!.defaultColor)

        open.headerLayout.performClick()
        assertFalse(images.enabled)
        assertEquals(1, calls.size)
        // The reported flag is the state after the fold, false, not the true that the row started
        // with.
        assertEquals(false, calls[0].first)
        assertSame(images, calls[0].second)
        assertEquals(0, calls[0].third)
    }
}
