/*
 * Footer list for a pull-up loading parent: it forwards its scroll events to the AudioAdapter
 * given through setParentLoad. It answers canLoad by checking whether the last adapter item is
 * visible in a vertical list, and relays load state changes to an ItemAdapter's listener.
 * setAdapter copies the current parent into an ItemAdapter once, and setParentLoad does not update
 * an adapter that is already set.
 */
package androidx.appcompat.widget.refresh.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import lib.ui.widget.refresh.AppNotifyAdapter
import lib.ui.widget.refresh.AudioAdapter
import lib.ui.widget.refresh.ItemClickListener.ItemAdapter

/**
 * 支持上拉加载更多的 RecyclerView
 */
class XRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr), AppNotifyAdapter {

    private var parentLoad: AudioAdapter? = null

    /**
     * 是否可以加载更多
     */
    override fun canLoad(): Boolean {
        val manager = layoutManager ?: return false

        val adapter = adapter ?: return false

        // Layout managers other than linear and staggered grid give 0, which is not VERTICAL, so
        // canLoad is false for them.
        val orientation = when (manager) {
            is LinearLayoutManager -> manager.orientation
            is StaggeredGridLayoutManager -> manager.orientation
            else -> 0
        }

        if (orientation != OrientationHelper.VERTICAL) {
            return false
        }

        val lastPosition = when (manager) {
            is LinearLayoutManager -> manager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                // StaggeredGridLayoutManager 纠结的地方在于，
                // 返回的最后一个可见的 item 在哪个位置，取决于每一列显示的个数，所以会有一个数组。这里取最大值
                val array = IntArray(manager.spanCount)
                val positionArray = manager.findLastVisibleItemPositions(array)
                // Takes the largest last-visible position across spans; spans reporting 7 and 9
                // give 9.
                var position = Int.MIN_VALUE
                for (temp in positionArray) {
                    position = maxOf(position, temp)
                }
                position
            }
            else -> -1
        }
        // True when the last visible position reaches the final adapter index: with 10 items,
        // lastPosition 9 gives 9 - 9 = 0, so loading may start, while -1 (nothing visible) fails.
        return manager.itemCount > 0 && lastPosition - (adapter.itemCount - 1) >= 0
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        if (parentLoad != null) {
            parentLoad?.onScrolled(this, dx, dy)
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // 接口传递进去
        if (adapter is ItemAdapter<*>) {
            // The adapter receives whatever parent is set at this moment, which is null if
            // setParentLoad has not run yet.
            adapter.parentLoad = parentLoad
        }
    }

    override fun setLoadState(loadState: LoadState) {
        val adapter = adapter ?: return
        if (adapter !is ItemAdapter<*>) {
            return
        }
        // listener 不为空的时候，把加载状态设置进入 adapter
        adapter.listener?.onLoadStateChanged(loadState)
    }

    override fun setParentLoad(parentLoad: AudioAdapter) {
        this.parentLoad = parentLoad
    }
}
