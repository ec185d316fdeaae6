package app.widget.recycler.space

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.common.lib.ui.decoration.size.FixedSizeProvider

/** Leaves the space that [sizeProvider] gives after each item of a list, to its end and below it. */
class SpaceCompat(val context: Context) : RecyclerView.ItemDecoration() {

    var sizeProvider: FixedSizeProvider? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val size = sizeProvider?.getSize(position) ?: 0
        outRect.set(0, 0, size, size)
    }
}
