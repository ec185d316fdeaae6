/*
 * Binds three LotteryAwardData items through LotteryAwardAdapter into a RecyclerView, then reads
 * each row's views. The list is measured and laid out at 1080x1920 so every row gets a view
 * holder. It checks four things: the current/total text, that only the obtained item's button is
 * enabled, and the span colour for a finished versus an unfinished count. Last, a button click
 * must reach the adapter's child-click listener with its position.
 */
package app.gamestest2

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lottery.adapter.LotteryAwardAdapter
import app.lottery.model.LotteryAwardData
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LotteryAwardListTest {

    @Test
    fun awardRowsShowProgressAndOnlyAnEarnedAwardCanBeClaimed() {
        // Wraps the application in the AppCompat light theme before any view is made from it.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        // Row 0 is 3/3 and obtained, row 1 is 5/5 but not obtained, row 2 is 2/5; only row 0's
        // button is expected to be enabled.
        val items = mutableListOf(
            LotteryAwardData.Item(type = 1, current = 3, total = 3, isObtain = true),
            LotteryAwardData.Item(type = 2, current = 5, total = 5, isObtain = false),
            LotteryAwardData.Item(type = 2, current = 2, total = 5, isObtain = false),
        )
        val adapter = LotteryAwardAdapter(items)
        // -1 means no click yet; a child click stores the adapter position it came from.
        var claimed = -1
        adapter.setOnItemChildClickListener { _, _, position -> claimed = position }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // Without a measure and layout pass the RecyclerView creates no rows, and
            // findViewHolderForAdapterPosition would return null.
            measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, 1080, 1920)
        }

        // The !! fails the test if the row at that position was not laid out.
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun button(position: Int) = row(position).findViewById<TextView>(R.id.lottery_small_red_packet_btn)
        fun title(position: Int) = row(position).findViewById<TextView>(R.id.lottery_small_red_packet_title)

        // each row shows the progress as "current/total"
        assertTrue(title(0).text.endsWith("3/3"))
        assertTrue(title(2).text.endsWith("2/5"))
        assertTrue(row(1).findViewById<TextView>(R.id.lottery_small_red_packet_sub_title).text.contains("5"))

        // an earned award may be claimed; a finished or unfinished one may not
        assertTrue(button(0).isEnabled)
        assertFalse(button(1).isEnabled)
        assertFalse(button(2).isEnabled)

        // a completed count is marked in the award colour, one in progress in grey
        val done = (title(1).text as Spanned).getSpans(0, title(1).text.length, ForegroundColorSpan::class.java)
        assertEquals(ContextCompat.getColor(context, R.color.lottery_item_color), done.single().foregroundColor)
        val open = (title(2).text as Spanned).getSpans(0, title(2).text.length, ForegroundColorSpan::class.java)
        assertEquals(ContextCompat.getColor(context, R.color.black_999999), open.single().foregroundColor)

        // the claim button reaches the page's child-click listener
        button(0).performClick()
        assertEquals(0, claimed)
    }
}
