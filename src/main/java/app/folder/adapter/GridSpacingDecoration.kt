/*
 * Computes each grid cell's offsets so that columns get even gaps, splitting every gap between the
 * two neighbouring cells by column index. Offsets are set only when the parent uses a grid layout
 * manager.
 */
package app.folder.adapter

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.GridLayoutManager as MinHeap

class GridSpacingDecoration(
    // 间隔大小
    private var spacing: Int,
    // 是否包括边缘
    private var includeEdge: Boolean
) :
    RecyclerView.ItemDecoration() {

    private var paint: Paint = Paint()


    init {
        paint.color = -0x1
        paint.alpha = 153
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as MinHeap?
        if (layoutManager != null) {
            val spanCount = layoutManager.spanCount
            var column: Int
            val position: Int = parent.getChildLayoutPosition(view)
            column = position % spanCount // item column
            if (includeEdge) {
                // With spacing 12 and 3 spans, columns 0, 1 and 2 get left/right offsets of 12/4,
                // 8/8 and 4/12, so every inner gap sums to 12 and both outer edges keep 12.
                rect.left = spacing - column * spacing / spanCount
                rect.right = spacing * (column + 1) / spanCount
                if (position < spanCount) { // top edge
                    rect.top = spacing
                }
                rect.bottom = spacing // item bottom
            } else {
                // With spacing 12 and 3 spans, columns 0, 1 and 2 get 0/8, 4/4 and 8/0, so the
                // outer edges are flush and inner gaps still sum to 12.
                rect.left = column * spacing / spanCount
                rect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    rect.top = spacing // item top
                }
            }
        }
    }
}
