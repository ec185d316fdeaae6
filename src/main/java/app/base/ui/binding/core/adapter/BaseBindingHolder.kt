package app.base.ui.binding.core.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row of a [BaseBindingAdapter] over its [binding]: [bind] shows the row's item. */
abstract class BaseBindingHolder<T, B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T, position: Int)
}
