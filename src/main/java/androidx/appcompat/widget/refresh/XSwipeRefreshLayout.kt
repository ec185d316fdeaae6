/*
 * Refresh layout with pull-up loading: after inflation a child implementing AppNotifyAdapter
 * becomes the footer and reports its scrolls back through onScrolled. A scroll in the NORMAL state
 * asks the footer whether loading may start, which sets loadState to LOADING and calls the
 * registered LoadListener; each state change is also pushed to the footer.
 */
package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lib.ui.widget.refresh.AppNotifyAdapter
import lib.ui.widget.refresh.AudioAdapter
import lib.ui.widget.refresh.LoadListener

/**
 * 基于 SwipeRefreshLayout 的增强版，支持上拉加载。
 */
class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs), AudioAdapter {

    /**
     * 脚部
     */
    private var loadView: AppNotifyAdapter? = null
    /**
     * 加载状态
     */
    override var loadState: LoadState = LoadState.NORMAL
        set(value) {
            // Assigning the current state again does nothing, so the footer and listener are not
            // notified twice.
            if (field === value) {
                return
            }
            field = value
            loadView?.setLoadState(field)
            if (field === LoadState.LOADING) {
                if (loadListener != null) {
                    loadListener!!.onLoad()
                } else {
                    // With no listener the load cannot start, so the state drops to LOAD_ERROR;
                    // this nested assignment passes the equality check and notifies the footer
                    // again.
                    loadState = LoadState.LOAD_ERROR
                }
            }
        }

    override fun onScrolled(view: View, dx: Int, dy: Int) {
        val parentLoad = loadView ?: return
        // Only NORMAL can start a load; LOADING, NO_MORE and LOAD_ERROR block further triggers
        // until loadState is set back to NORMAL from outside.
        if (loadState !== LoadState.NORMAL) {
            return
        }
        if (parentLoad.canLoad()) {
            loadState = LoadState.LOADING
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 检查是否有自定义的脚部
        if (childCount <= 0) {
            return
        }
        var i = 0
        val count = childCount
        // If several children implement AppNotifyAdapter, the last one found becomes the footer.
        while (i < count) {
            val child = getChildAt(i)
            if (child is AppNotifyAdapter) {
                loadView = child
            }
            i++
        }
        if (loadView != null) {
            loadView!!.setParentLoad(this)
        }
    }

    // 上拉加载
    private var loadListener: LoadListener? = null

    /**
     * 监听上拉
     */
    fun setOnLoadListener(loadListener: LoadListener) {
        this.loadListener = loadListener
    }

    enum class LoadState {
        /**
         * 正常
         */
        NORMAL,
        /**
         * 加载中
         */
        LOADING,
        /**
         * 没有更多
         */
        NO_MORE,
        /**
         * 加载失败
         */
        LOAD_ERROR
    }
}
