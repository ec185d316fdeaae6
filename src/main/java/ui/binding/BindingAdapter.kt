package ui.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import ui.base.ItemAdapter

/**
 * A MultiType item binder whose rows are data-binding layouts: each holder binds its row view once and
 * [bind]s the row's item; a click reaches [itemClickListener].
 */
abstract class BindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    var itemClickListener: ItemAdapter.OnItemClickListener<T>? = null

    /** The list adapter that holds this binder's rows, under the name the row holders read. */
    val source: MultiTypeAdapter
        get() = adapter

    /** The same list adapter, under the call the junk group rows read it by. */
    fun source(): MultiTypeAdapter = adapter

    /** The same list adapter, under the name the tool tiles read. */
    val dataSet: MultiTypeAdapter
        get() = adapter

    /** The list adapter's items, under the differ name the mine menu rows read them by ([ItemList.currentList]). */
    val differ: ItemList
        get() = ItemList(adapter)

    class ItemList(private val adapter: MultiTypeAdapter) {
        val currentList: List<Any>
            get() = adapter.items
    }

    abstract inner class BindingViewHolder<B>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

        open fun bind(item: T) = onBind(item)

        /** [bind] under the name some rows give it. */
        open fun onBind(item: T) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        val bindingHolder = holder as BindingAdapter<T>.BindingViewHolder<*>
        bindingHolder.bind(item)
        bindingHolder.binding.executePendingBindings()
    }
}
