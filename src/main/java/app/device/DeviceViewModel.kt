package app.device

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/** The tools grid's list adapter: each item class is shown by the binder bound to it. */
class DeviceViewModel : MultiTypeAdapter() {

    fun <T> bind(clazz: Class<T>, binder: ItemViewBinder<T, *>) {
        register(clazz, binder)
    }

    fun submitList(list: List<Any>) {
        items = list
    }
}
