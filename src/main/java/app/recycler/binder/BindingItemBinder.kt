package app.recycler.binder

import androidx.recyclerview.widget.RecyclerView
import app.common.ui.base.core.holder.BindingViewHolder
import com.drakeet.multitype.ItemViewBinder

/** A MultiType row binder whose rows are [BindingViewHolder]s over data-binding layouts. */
abstract class BindingItemBinder : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    /** Ties [holder] to this binder, so that it reaches the list it is shown in. */
    fun attachHolder(holder: BindingViewHolder) {
        holder.binder = this
    }
}
