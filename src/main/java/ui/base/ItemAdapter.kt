/*
 * Adds to the list adapter a nullable click callback that receives the clicked view, its position
 * and its item.
 */
package ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapter.base.BaseListAdapter

/**
 * 带条目点击监听的列表适配器
 */
abstract class ItemAdapter<T, VH : RecyclerView.ViewHolder> : BaseListAdapter<T, VH>() {

    var itemClickListener: OnItemClickListener<T>? = null

    fun interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
