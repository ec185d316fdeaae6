/*
 * Checks the XSwipeRefreshLayout load-more flow in coreui_load_more_list. A NumberAdapter with 20
 * rows fills the XRecyclerView, and scrolling to the last row calls the layout's load listener.
 * The listener answers on a later looper turn: it adds 10 rows on the first load and reports
 * NO_MORE on the second. The adapter's listener records each footer LoadState it receives; the
 * expected order is LOADING, NORMAL, LOADING, NO_MORE. Once NO_MORE is set, a further scroll must
 * start no load.
 */
package app.coreui

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.LoadState
import androidx.appcompat.widget.refresh.recycler.XRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.client.app.R
import lib.ui.widget.refresh.ItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rows of fixed height, numbered. */
class NumberAdapter : ItemClickListener.ItemAdapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount reads this field. The page loader raises it and then calls
     * notifyDataSetChanged.
     */
    var count = 20

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, 100) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = position.toString()
    }

    override fun getItemCount() = count
}

@RunWith(RobolectricTestRunner::class)
class LoadMoreListTest {

    @Test
    fun scrollingToTheEndLoadsTheNextPagesUntilThereAreNoMore() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(R.layout.coreui_load_more_list)
        val refresh = activity.findViewById<XSwipeRefreshLayout>(R.id.refresh_layout)
        val list = activity.findViewById<XRecyclerView>(R.id.recycler_view)
        val adapter = NumberAdapter()
        val footer = mutableListOf<LoadState>()
        adapter.listener = ItemClickListener { footer += it }
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter

        // the page loader: one more page of 10 rows, then no more
        var loads = 0
        refresh.setOnLoadListener {
            loads++
            Handler(Looper.getMainLooper()).post {
                if (loads == 1) {
                    adapter.count += 10
                    adapter.notifyDataSetChanged()
                    refresh.loadState = LoadState.NORMAL
                } else {
                    refresh.loadState = LoadState.NO_MORE
                }
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // Laying out the first page alone must not trigger a load.
        assertEquals(0, loads)

        // First scroll: row 19 triggers load 1, which adds rows 20 to 29. Second scroll: row 29
        // triggers load 2, which ends with NO_MORE. Third scroll: row 29 again, which must not
        // load.
        repeat(3) {
            list.scrollToPosition(adapter.count - 1)
            looper.idle()
        }
        assertEquals(2, loads)
        assertEquals(listOf(LoadState.LOADING, LoadState.NORMAL, LoadState.LOADING, LoadState.NO_MORE), footer)
        assertEquals(LoadState.NO_MORE, refresh.loadState)
    }
}
