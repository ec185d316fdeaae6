package app.common.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import ui.base.ItemAdapter

/**
 * An ad row type of a MultiType list: its holder's [BaseAdViewHolder.binding] is bound once from the row's layout and
 * [BaseAdViewHolder.bind]s each item; a tap on the row's click area ([AdClickListener]) reaches [itemClickListener].
 */
abstract class BaseAdDelegate<T : Any> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    var itemClickListener: ItemAdapter.OnItemClickListener<T>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        holder as BaseAdViewHolder
        holder.bind(item)
        holder.binding.executePendingBindings()
    }

    abstract class BaseAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

        abstract fun bind(data: Any)
    }

    /** Hands a tap on [holder]'s row to [delegate]'s click listener with the row's item. */
    class AdClickListener<T : Any>(
        private val holder: RecyclerView.ViewHolder,
        private val delegate: BaseAdDelegate<T>
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            @Suppress("UNCHECKED_CAST")
            val item = delegate.adapter.items[position] as T
            delegate.itemClickListener?.onItemClick(view, position, item)
        }
    }
}
