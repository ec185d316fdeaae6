package ui.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ui.base.ItemAdapter

abstract class BindingAdapter<T> : ItemAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding: DB = DataBindingUtil.bind<DB>(itemView)!!

        abstract fun bind(item: T)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, data: T) {
        (holder as BindingViewHolder<T, *>).bind(data)
        holder.binding.executePendingBindings()
    }
}
