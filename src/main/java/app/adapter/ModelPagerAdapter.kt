package app.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** The pages of the background model preview: each item shows through the binder registered for its class. */
class ModelPagerAdapter : MultiTypeAdapter() {

    /** Shows [list] as the pages. */
    @JvmName("replaceItems")
    fun setItems(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }
}
