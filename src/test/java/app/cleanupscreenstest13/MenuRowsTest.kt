/*
 * Checks that a MultiTypeAdapter row bound through CardTheme takes its task's card look only when
 * its SyncState id matches a registered task. Two rows are bound into a three-span grid and laid
 * out at a fixed 480 by 800 size. Each child's title and description views are then read back.
 */
package app.cleanupscreenstest13

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.message.SyncState
import app.ui.theme.CardTheme
import com.android.client.app.R
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuRowsTest {

    @Test
    fun aCardRowTakesItsTasksLookAndARowWithNoTaskStaysPlain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = MultiTypeAdapter()
        adapter.register(SyncState::class.java, CardTheme())
        // 7 is the QQ speed card of the task registry; no task has the id 99
        adapter.items = listOf(SyncState(7), SyncState(99))

        val list = RecyclerView(activity)
        list.layoutManager = GridLayoutManager(activity, 3)
        list.adapter = adapter
        activity.setContentView(list)
        // RecyclerView only creates and binds child views during layout, so the explicit measure
        // and layout are what make getChildAt return rows here.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        val card = list.getChildAt(0)
        val cardTitle = card.findViewById<TextView>(R.id.menu_name_tv)
        assertEquals(0xFF131025.toInt(), cardTitle.currentTextColor)
        assertEquals(20f, cardTitle.textSize, 0.01f)
        // the card style hides the description
        assertEquals(View.GONE, card.findViewById<View>(R.id.menu_desc_tv).visibility)

        val plain = list.getChildAt(1)
        // The plain row is only checked not to carry the card's title colour and to keep its
        // description visible; its own colour is not pinned.
        assertNotEquals(0xFF131025.toInt(), plain.findViewById<TextView>(R.id.menu_name_tv).currentTextColor)
        assertEquals(View.VISIBLE, plain.findViewById<View>(R.id.menu_desc_tv).visibility)
    }
}
