/*
 * Puts every registered card into a RecyclerView through a MultiTypeAdapter that renders CleanTask
 * with LandingGuideAdapter. It then clicks the action button on row 1 and checks that the listener
 * gets that same card instance.
 */
package app.scenestest7

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.CleanTask
import app.cleaner.TaskRegistry
import app.scenes.adapter.LandingGuideAdapter
import com.android.client.app.R
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.base.ItemAdapter

/** The landing page's rows of other cards: a row's action button hands its card on. */
@RunWith(RobolectricTestRunner::class)
class LandingGuideRowsTest {

    @Test
    fun actionButtonHandsItsCardOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val cards = TaskRegistry.getInstance().tasks().values.toList()
        var tapped: CleanTask? = null
        val rows = LandingGuideAdapter().apply { itemClickListener = ItemAdapter.OnItemClickListener { _, _, card -> tapped = card } }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = MultiTypeAdapter(cards).apply { register(CleanTask::class, rows) }
        activity.setContentView(list)
        // Exact width 1080 and height at most 1920, followed by layout, make the list create view
        // holders for its visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)

        // Row 1 rather than 0 shows the listener gets the clicked row's own card, not just the
        // first; it needs at least two registered cards.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.action_button).performClick()

        assertSame(cards[1], tapped)
    }
}
