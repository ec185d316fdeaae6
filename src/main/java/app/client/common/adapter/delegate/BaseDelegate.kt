package app.client.common.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * A row type of a MultiType list: [createViewHolder] (or an override of [onCreateViewHolder]) makes the row's holder, whose [BaseHolder.binding] is bound
 * once from the row's layout; each item is handed to the holder's [BaseHolder.bind].
 */
abstract class BaseDelegate<T : Any> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    /** Makes the row's holder; a row type that overrides [onCreateViewHolder] itself leaves it unused. */
    open fun createViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder =
        throw UnsupportedOperationException("${javaClass.name} makes its holders in onCreateViewHolder")

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        holder as BaseHolder
        holder.bind(item)
        holder.binding.executePendingBindings()
    }

    abstract class BaseHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!

        abstract fun bind(obj: Any)
    }
}
