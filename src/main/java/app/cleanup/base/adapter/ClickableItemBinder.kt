package app.cleanup.base.adapter

import ui.base.ItemAdapter

/** The row click listener of the list item binders ([ui.binding.BindingAdapter]). */
object ClickableItemBinder {
    fun interface ItemClickListener<T> : ItemAdapter.OnItemClickListener<T>
}
