package app.client.core.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * A row type of a MultiType list: [createViewHolder] makes the row's holder, whose [BaseViewHolder.binding] is bound
 * once from the row's layout; each item is handed to the holder's [BaseViewHolder.bind].
 */
abstract class BaseAdapter<T : Any> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    abstract fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        holder as BaseViewHolder
        holder.bind(item)
        holder.binding.executePendingBindings()
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

        abstract fun bind(data: Any?)
    }
}
