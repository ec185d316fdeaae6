package app.notify

/** The selection of a list: the [selected] items of [adapter], which it tells of each change. */
class GuideView<T>(val adapter: SelectionAdapter<T>) {

    val selected: MutableList<T> = mutableListOf()

    /** A list that can be selected from. */
    interface SelectionAdapter<T> {
        val data: MutableList<T>

        fun onItemChanged(itemPosition: Int)

        fun getMaxSelectable(): Int

        fun onDataChanged()
    }
}
