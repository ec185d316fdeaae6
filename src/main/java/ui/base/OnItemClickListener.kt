package ui.base

/** The row click listener of [ItemAdapter], under the name that the list pages import. */
typealias OnItemClickListener<T> = ItemAdapter.OnItemClickListener<T>
