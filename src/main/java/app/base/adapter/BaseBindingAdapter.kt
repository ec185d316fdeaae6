package app.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.listener.OnListItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * List adapter whose rows are data-binding layouts, inflated through their layout id so that each
 * row gets its layout's binding; [itemClickListener] hears row taps.
 */
abstract class BaseBindingAdapter<T>(private val layoutResId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>(layoutResId) {

    var itemClickListener: OnListItemClickListener? = null
        set(value) {
            field = value
            setOnItemClickListener { adapter, view, position ->
                @Suppress("UNCHECKED_CAST")
                value?.onListItemClick(adapter as BaseQuickAdapter<Any?, BaseViewHolder>, view, position)
            }
        }

    fun setItems(items: List<T>) = setList(items)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutResId, parent, false
        )
        return createBaseViewHolder(binding.root)
    }
}
