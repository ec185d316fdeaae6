package app.wallpaper.info.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager as o0OOoo0o_2
import oOooOoO.oOOO0000.O00000O0.oOOOO00

/**
 * A LayoutManager that uses a snap helper and reports page changes to a [PagePositionListener].
 */
class SnapLayoutManager(context: Context) : o0OOoo0o_2(1, false) {

    var recyclerView: RecyclerView? = null
    var positionListener: PagePositionListener? = null

    // Last scroll distance; its sign tells the scroll direction.
    var currentPosition: Int = 0
    var snapHelper: oOOOO00? = oOOOO00()

    val childAttachListener: RecyclerView.OnChildAttachStateChangeListener = ChildAttachListener(this)

    /**
     * Records the scroll distance before scrolling.
     */
    override fun oO0O00o(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        currentPosition = dx
        return super.oO0O00o(dx, recycler, state)
    }

    /**
     * Records the scroll distance; no scrolling while the orientation field is 0.
     */
    override fun O00O00O(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        currentPosition = dy
        return if (o000o0oO_3 == 0) 0 else o00OOOoO(dy, recycler, state)
    }

    override fun o0OoOoO(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.o0OoOoO(recycler, state)
    }

    override fun o0o0OOOO(view: RecyclerView) {
        snapHelper!!.oOooO00O(view)
        recyclerView = view
        // Add a listener to detect when a child view is attached/detached.
        recyclerView?.addOnChildAttachStateChangeListener(childAttachListener)
    }

    /**
     * Handles a scroll state change; once scrolling is idle, the snapped page is reported as selected.
     */
    override fun oooOO00O(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                // When the user is actively scrolling or the view is settling into a new position.
                snapHelper!!.oOO0o0OO(this)?.let { view ->
                    oOOO0oo0(view)
                }
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                // When the scrolling has completely stopped.
                val nextView = snapHelper!!.oOO0o0OO(this)
                nextView?.let { view ->
                    val position = oOOO0oo0(view)
                    val isLast = position == oooooOoo() - 1
                    if (positionListener != null && oo0oOOoO() == RecyclerView.VERTICAL) {
                        positionListener?.onPageSelected(position = position, isLast = isLast)
                    }
                }
            }
        }
    }


}
