package app.framework.base.android.core.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row holding a data binding, which shows the row's item through it. */
abstract class BaseBindingHolder(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
    abstract fun bindItem(item: Any?, position: Int)
}
