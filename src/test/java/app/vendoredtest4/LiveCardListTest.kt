/*
 * Tests that the live-card list keeps exactly one live row active: a row that is fully on screen.
 * Ten rows 200 pixels tall scroll inside a 470-pixel window. A fake controller installed in the
 * manager's static slot records each start and stop by row position. The position comes from the
 * tag the adapter puts on each row.
 */
package app.vendoredtest4

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView
import internal.sdk.dp.core.impl.controller.LiveCardController
import internal.sdk.dp.core.impl.livecard.LiveCardManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LiveCardListTest {

    private val liveRows = setOf(2, 5)

    private inner class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 10
        override fun getItemViewType(position: Int) = if (position in liveRows) 1 else 0
        // Live rows hold a frame with the live-card id around one child, which gives the list a
        // view to start and stop.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = FrameLayout(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200)
            if (viewType == 1) {
                val frame = FrameLayout(parent.context)
                frame.id = R.id.ttdp_live_card_item_frame
                frame.addView(View(parent.context))
                row.addView(frame)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.tag = position
        }
    }

    /**
     * The controller is static, so it is cleared after the test to keep the fake from reaching
     * other tests.
     */
    @After
    fun restore() {
        LiveCardManager.controller = null
    }

    /**
     * The live view sits in the frame, and the frame sits in the row, so two parents up is the row
     * that carries its position tag.
     */
    private fun rowOf(live: View) = (live.parent.parent as View).tag

    @Test
    fun theMostlyShownLiveCardIsActiveAndStopsOnceScrolledOut() {
        val calls = mutableListOf<String>()
        LiveCardManager.controller = object : LiveCardController {
            override fun setActive(liveItemView: View, channelChange: Boolean) {
                calls += "stop ${rowOf(liveItemView)}"
            }
            override fun activate(liveItemView: View) {
                calls += "start ${rowOf(liveItemView)}"
            }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = LiveCardRecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = Rows()
        activity.setContentView(list, ViewGroup.LayoutParams(320, 470))
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        // Scrolled to 400, the window shows 400..870, and row 2 at 400..600 is fully in view.
        list.smoothScrollBy(0, 400)
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("start 2"), calls)
        assertEquals(2, list.activePosition)

        // At 600 the window shows 600..1070: row 2 has left, and row 5 at 1000..1200 shows only 70
        // of its 200 pixels, so nothing is active.
        list.smoothScrollBy(0, 200)
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("start 2", "stop 2"), calls)
        assertEquals(-1, list.activePosition)

        // At 1000 the window shows 1000..1470, and row 5 is fully in view.
        list.smoothScrollBy(0, 400)
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("start 2", "stop 2", "start 5"), calls)
        assertEquals(5, list.activePosition)
    }
}
