package app.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The list adapter base of the reward lists: BaseQuickAdapter with its plain view holder. */
typealias AudioAdapter<T> = BaseQuickAdapter<T, BaseViewHolder>
