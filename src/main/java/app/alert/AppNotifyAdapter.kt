package app.alert

import O00000O0.oooOooOO.oOooO00O.oO0O0O
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** The wallpaper list's MultiType adapter: one row binder for each item class, the rows set by [submitList]. */
class AppNotifyAdapter : MultiTypeAdapter() {

    /** Binds the rows of [clazz] with [binder], which takes its items as they come. */
    @Suppress("UNCHECKED_CAST")
    fun register(clazz: KClass<*>, binder: oO0O0O) = register(clazz.java as Class<Any>, binder)

    /** Shows [list] as the rows. */
    fun submitList(list: List<Any>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    /** [submitList] under the name the wallpaper detail page calls it by. */
    @JvmName("replaceItems")
    fun setItems(list: List<Any>) = submitList(list)

    /** The list's updater, as `ListUpdateObserver` reaches it. */
    val listDiffer: ListDiffer? = ListDiffer()

    inner class ListDiffer {
        /** Shows [list] as the rows. */
        fun oOoOO000(list: List<Any>?) = submitList(list)
    }
}
