package app.base.adapter.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.adapter2.CleanupItemAdapter
import app.data.model.Record
import com.drakeet.multitype.ItemViewBinder

/**
 * A MultiType item binder of recycle-bin rows: each row is a data-binding layout bound once by its holder,
 * which [BindingViewHolder.bind]s its record; a row's tap reaches [itemClickListener].
 */
abstract class BaseBindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    var itemClickListener: CleanupItemAdapter.OnItemClickListener<T>? = null

    /** The list adapter's rows, under the name the row holders read them by. */
    val differ: Rows
        get() = Rows(adapterItems)

    class Rows(val currentList: List<Any>)

    abstract class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

        open fun bind(item: Record) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        val bindingHolder = holder as BindingViewHolder
        bindingHolder.bind(item as Record)
        bindingHolder.binding.executePendingBindings()
    }
}
