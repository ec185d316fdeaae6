package app.common.list.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The list adapter of one item layout, with plain view holders. */
typealias ItemListAdapter<T> = BaseQuickAdapter<T, BaseViewHolder>
