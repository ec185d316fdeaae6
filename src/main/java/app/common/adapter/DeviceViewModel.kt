package app.common.adapter

import app.list.binder.BaseBinderAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

/** A MultiType list adapter whose rows are bound by plain row binders, by the type of each item. */
class DeviceViewModel : MultiTypeAdapter() {

    @Suppress("UNCHECKED_CAST")
    @JvmName("registerBinder")
    fun register(clazz: KClass<*>, binder: BaseBinderAdapter) {
        register(clazz.java as Class<Any>, binder)
    }

    fun updateItems(list: List<Any?>) {
        items = list.filterNotNull()
    }

    /** [updateItems] under the names the clean page hands its categories by and the tools home tab its tools. */
    fun submit(list: List<Any?>) = updateItems(list)

    fun submitList(list: List<Any?>) = updateItems(list)

    /** Registers [delegate] for the rows of [clazz], under the name the tools home tab calls. */
    fun <T : Any> bind(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)

    /** Registers [delegate] for the rows of [clazz], under the name the menu card calls. */
    fun <T : Any> oOooOoO(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)
}
