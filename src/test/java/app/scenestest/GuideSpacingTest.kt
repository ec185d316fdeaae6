/*
 * Lays out a four-item, two-column staggered grid with SpacingItemDecoration(10) and checks the
 * offsets for the first two items. The left column gets half the spacing on its right, the right
 * column gets half on its left, and both get the full spacing below.
 */
package app.scenestest

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.guide.SpacingItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GuideSpacingTest {

    @Test
    fun twoColumnGridGetsHalfTheSpacingOnTheInnerSidesAndAllOfItBelow() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 4
        }
        val decoration = SpacingItemDecoration(10)
        list.addItemDecoration(decoration)
        // Measuring and laying out at an exact 1000 by 2000 px creates attached children with span
        // indexes, which getItemOffsets below reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)

        // The spacing is given in dp, so the expected pixels follow the density. At density 1.0,
        // 10 dp is 10 px and the half is 5; toInt truncates, so an odd pixel count gives a half
        // rounded down.
        val px = (10 * Resources.getSystem().displayMetrics.density).toInt()
        val offsets = (0 until list.childCount).map { i ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(i), list, RecyclerView.State()) }
        }
        assertEquals(4, offsets.size)
        assertEquals(Rect(0, 0, px / 2, px), offsets[0])
        assertEquals(Rect(px / 2, 0, 0, px), offsets[1])
    }
}
