package app.news.core.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * A row type of a MultiType list whose holders take the row's item as [T]: [createViewHolder] makes the holder,
 * whose [BaseHolder.binding] is bound once from the row's layout.
 */
abstract class BaseAdapter<T : Any> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    abstract fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        @Suppress("UNCHECKED_CAST")
        holder as BaseAdapter<T>.BaseHolder
        holder.bind(item)
        holder.binding.executePendingBindings()
    }

    abstract inner class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

        abstract fun bind(data: T)
    }
}
