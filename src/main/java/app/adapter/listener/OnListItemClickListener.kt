package app.adapter.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Called with the adapter, the row's view and its position when a list row is tapped. */
interface OnListItemClickListener {
    fun onListItemClick(adapter: BaseQuickAdapter<Any?, BaseViewHolder>, view: View, position: Int)
}
