/*
 * Extends a swipe-to-refresh container with an empty view and an error view, each inflated from a
 * styleable layout with optional icon and text overrides. Clicking either root calls the matching
 * method of the reloading listener. During measure and layout, any child that is one of those
 * roots is sized against the padded area and placed at the top, centred horizontally. Each
 * refreshing change runs visibility() on both roots, except while saved state is being restored.
 */
package widget.loadingstate

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.ui.view.ext.utils.visibility
import app.widgets.loadingstate.layout.R
import ui.loading.listener.OnReloadingListener

class LoadingStateLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    private var emptyState: StateViewHolder
    private var errorState: StateViewHolder
    private var reloadingListener: OnReloadingListener? = null
    /**
     * Compares the clicked view with the current roots. A click on the empty root calls
     * onEmptyReload and a click on the error root calls onErrorReload; with no listener set,
     * nothing happens.
     */
    private val reloadClickListener = OnClickListener { v ->
        if (v == emptyState.root) reloadingListener?.onEmptyReload()
        else if (v == errorState.root) reloadingListener?.onErrorReload()
    }
    /**
     * True only inside onRestoreInstanceState; setRefreshing reads it to skip the state-view
     * update.
     */
    private var restoringState = false

    init {
        // Attributes come from the layout XML first, then from the loadingStateStyle theme
        // attribute; both state views fall back to the same default layout.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshLoadingStateLayout,
                R.attr.loadingStateStyle, 0)
        val emptyLayId = arr.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
                R.layout.sls__layout_state_view)
        val errorLayId = arr.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
                R.layout.sls__layout_state_view)
        val inflater = LayoutInflater.from(context)
        emptyState = StateViewHolder(inflater.inflate(emptyLayId, this, false))
        errorState = StateViewHolder(inflater.inflate(errorLayId, this, false))
        emptyState.root.setOnClickListener(reloadClickListener)
        errorState.root.setOnClickListener(reloadClickListener)
        // Zero means no icon attribute was given, so the layout's own image is kept; the text
        // below is likewise kept when its attribute is missing or empty.
        val emptyIconId = arr.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        if (emptyIconId != 0) emptyState.icon?.setImageResource(emptyIconId)
        val emptyText = arr.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        if (!TextUtils.isEmpty(emptyText)) emptyState.text?.text = emptyText
        val errorIconId = arr.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (errorIconId != 0) errorState.icon?.setImageResource(errorIconId)
        val errorText = arr.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (!TextUtils.isEmpty(errorText)) errorState.text?.text = errorText
        arr.recycle()
        isSaveEnabled = false
        isSaveFromParentEnabled = false
        emptyState.root.visibility()
        errorState.root.visibility()
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Accepts only this class's margin-aware params; generateLayoutParams wraps any others,
        // which is what lets onLayout cast to LayoutParams.
        return p != null && p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (!checkLayoutParams(p)) LayoutParams(p) else p
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = measuredWidth
        val height = measuredHeight
        val count = childCount

        for (i in 0..count - 1) {
            val child = getChildAt(i)

            if (child == emptyState.root || child == errorState.root) {
                val params = child.layoutParams as LayoutParams
                val childW = child.measuredWidth
                val childH = child.measuredHeight
                val adjustWidth = width - childW

                // Centres the child horizontally: with width 1080 and childW 600, adjustWidth is
                // 480 and x is leftMargin + 240. A child as wide or wider starts at leftMargin.
                val x = params.leftMargin + if (adjustWidth > 0) adjustWidth / 2 else 0
                val y = paddingTop + params.topMargin
                child.layout(x, y, x + childW, y + childH)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs super first so measuredWidth and measuredHeight already hold this view's size
        // before the state roots are re-measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val count = childCount

        for (i in 0..count - 1) {
            val child = getChildAt(i)
            if (child == emptyState.root || child == errorState.root) {
                val params = child.layoutParams
                // Available space is the padded size, so a width of 1080 with 16 padding on each
                // side gives 1048. MATCH_PARENT children get exactly that, others at most that.
                val wSpec = if (params.width == ViewGroup.LayoutParams.MATCH_PARENT)
                    View.MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, View.MeasureSpec.EXACTLY)
                else View.MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, View.MeasureSpec.AT_MOST)
                val hSpec = if (params.height == ViewGroup.LayoutParams.MATCH_PARENT)
                    View.MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, View.MeasureSpec.EXACTLY)
                else View.MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, View.MeasureSpec.AT_MOST)
                child.measure(wSpec, hSpec)
            }
        }

    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Keep the current refreshing state instead of the restored one
        restoringState = true
        // Captured before super restores, then written back while the flag is still set. The
        // restored refreshing value is discarded, and the write-back skips the state-view update.
        val realRefreshing = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = realRefreshing
        restoringState = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        // Skipped during a restore, so visibility() on the state roots runs only for refreshing
        // changes made outside onRestoreInstanceState.
        if (!restoringState) {
            emptyState.root.visibility()
            errorState.root.visibility()
        }
    }

    class StateViewHolder(val root: View) {
        /**
         * Looked up by the platform ids text1 and icon. A layout without them leaves the field
         * null, and init's safe calls then skip it.
         */
        var text = root.findViewById<TextView?>(android.R.id.text1)
        var icon = root.findViewById<ImageView?>(android.R.id.icon)
    }

    class LayoutParams : ViewGroup.MarginLayoutParams {
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(p: ViewGroup.LayoutParams) : super(p)
        constructor(width: Int, height: Int) : super(width, height)
    }

    fun getEmptyView(): StateViewHolder = emptyState
    /**
     * Replaces the holder that click matching, measuring and layout compare against.
     */
    fun setEmptyView(viewHolder: StateViewHolder) {
        emptyState = viewHolder
    }

    fun getErrorView(): StateViewHolder = errorState
    fun setErrorView(viewHolder: StateViewHolder) {
        errorState = viewHolder
    }

    fun getOnReloadingListener(): OnReloadingListener? = reloadingListener
    fun setOnReloadingListener(listener: OnReloadingListener?) {
        reloadingListener = listener
    }

}
