package adapter.base

import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView adapter over a list of items: each row is bound by [bindItem] with its item. */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val items: MutableList<T> = ArrayList()

    abstract fun bindItem(holder: VH, data: T)

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindItem(holder, items[position])
    }

    override fun getItemCount(): Int = items.size
}
