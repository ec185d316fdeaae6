package app.common.ui.base.core.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.BindingItemBinder

/** A list row over its [binding]; [bindPosition] shows an item at a position. */
abstract class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /** The binder that shows this row. */
    var binder: BindingItemBinder? = null

    abstract fun bindPosition(data: Any, position: Int)
}
