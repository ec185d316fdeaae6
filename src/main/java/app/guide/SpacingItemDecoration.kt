/*
 * Adds gutters to a two-column staggered grid. The spacing value in dp is converted with the
 * system display density, split between the two columns, and also added under every item.
 */
package app.guide

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager as o0o00o

class SpacingItemDecoration(@JvmField var spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast throws unless the list is laid out by a StaggeredGridLayoutManager.
        val lp = view.layoutParams as o0o00o.LayoutParams
        val column = lp.spanIndex
        val spacingInPixels =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), Resources.getSystem().displayMetrics).toInt()

        when {
            // Example: spacing 8 at density 2 gives 16 px. An even span gets right 8 and an odd
            // span gets left 8, so neighbours sit 16 px apart with no outer margin.
            column % 2 == 0 -> {
                outRect.left = 0
                outRect.right = spacingInPixels / 2
            }
            else -> {
                outRect.left = spacingInPixels / 2
                outRect.right = 0
            }
        }
        outRect.bottom = spacingInPixels
    }
}
