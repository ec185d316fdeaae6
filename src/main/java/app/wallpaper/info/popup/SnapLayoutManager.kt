package app.wallpaper.info.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager as o0OOoo0o_2
import androidx.recyclerview.widget.PagerSnapHelper as oOOOO00

/**
 * A LayoutManager that uses a snap helper and reports page changes to a [PagePositionListener].
 */
class SnapLayoutManager(context: Context) : o0OOoo0o_2(context, 1, false) {

    var recyclerView: RecyclerView? = null
    var positionListener: PagePositionListener? = null

    // Last scroll distance; its sign tells the scroll direction.
    var currentPosition: Int = 0
    var snapHelper: oOOOO00? = oOOOO00()

    val childAttachListener: RecyclerView.OnChildAttachStateChangeListener = ChildAttachListener(this)

    /**
     * Records the scroll distance before scrolling.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        currentPosition = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    /**
     * Records the scroll distance; no scrolling while the orientation field is 0.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        currentPosition = dy
        return if (orientation == 0) 0 else super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        snapHelper!!.attachToRecyclerView(view)
        recyclerView = view
        // Add a listener to detect when a child view is attached/detached.
        recyclerView?.addOnChildAttachStateChangeListener(childAttachListener)
    }

    /**
     * Handles a scroll state change; once scrolling is idle, the snapped page is reported as selected.
     */
    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                // When the user is actively scrolling or the view is settling into a new position.
                snapHelper!!.findSnapView(this)?.let { view ->
                    getPosition(view)
                }
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                // When the scrolling has completely stopped.
                val nextView = snapHelper!!.findSnapView(this)
                nextView?.let { view ->
                    val position = getPosition(view)
                    val isLast = position == itemCount - 1
                    if (positionListener != null && orientation == RecyclerView.VERTICAL) {
                        positionListener?.onPageSelected(position = position, isLast = isLast)
                    }
                }
            }
        }
    }


}
