/*
 * Checks the per-cell offsets that GridSpacingDecoration gives on a 3-column GridLayoutManager.
 * The grid holds six 50-pixel-tall cells laid out at 300 × 600, which makes two rows.
 * getItemOffsets is called directly on laid-out children with a fresh RecyclerView.State, and the
 * resulting Rects are compared. The expected values share the 12-pixel spacing across columns,
 * with or without outer edges.
 */
package app.gallerytest2

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.folder.adapter.GridSpacingDecoration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GridSpacingTest {

    private fun laidOutGrid(): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 3)
        // Six plain views with width -1 (MATCH_PARENT) and height 50, bound with no data.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 6
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 600)
        return list
    }

    private fun offsets(decoration: GridSpacingDecoration, list: RecyclerView, position: Int): Rect {
        val rect = Rect()
        // The two 50-pixel rows fit in 600 and nothing is scrolled, so child index equals adapter
        // position.
        decoration.getItemOffsets(rect, list.getChildAt(position), list, RecyclerView.State())
        return rect
    }

    @Test
    fun photoGridCellsShareTheSpacingByColumnWithOrWithoutEdges() {
        val list = laidOutGrid()
        val edged = GridSpacingDecoration(12, true)
        // With edges, the left offset is 12 − column × 12 / 3 and the right is (column + 1) × 12 /
        // 3. That gives 12/4, 8/8 and 4/12 for the three columns. Only the first row gets a top of
        // 12, and every row gets a bottom of 12.
        assertEquals(Rect(12, 12, 4, 12), offsets(edged, list, 0))
        assertEquals(Rect(8, 12, 8, 12), offsets(edged, list, 1))
        assertEquals(Rect(4, 0, 12, 12), offsets(edged, list, 5))

        val inner = GridSpacingDecoration(12, false)
        // Without edges, the left offset is column × 12 / 3 and the right is 12 − (column + 1) ×
        // 12 / 3. That gives 0/8 for column 0 and 4/4 for column 1. A top of 12 appears only from
        // the second row on.
        assertEquals(Rect(0, 0, 8, 0), offsets(inner, list, 0))
        assertEquals(Rect(4, 12, 4, 0), offsets(inner, list, 4))
    }
}
