package app.cylelor.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.thirdparty.multitype.MultiTypeAdapter
import com.drakeet.multitype.ItemViewBinder
import ui.binding.BaseBindingFragment

/** A page's binding, under the name its observers and listeners call. */
fun <T : ViewDataBinding> BaseBindingFragment<T, *>.getBinding(): T = binding

/** The document list's adapter, under the name its expand callback and observers call. */
fun DocumentSortFragment.getAdapter(): MultiTypeAdapter = adapter

/** Hands the adapter a new list of rows. */
fun MultiTypeAdapter.updateItems(items: List<Any>) {
    this.items = items
}

/** Publishes [value] to the page's observers. */
fun <T> MutableLiveData<T>.load(value: T) {
    this.value = value
}

/** The media grid's adapter, under the name its expand callback calls. */
fun CyleLorFragment.getAdapter(): MultiTypeAdapter = adapter

/** The media grid page that its expand callback updates. */
val CyleLorFragment.fragment: CyleLorFragment
    get() = this

/** Registers [binder] for the rows of type [clazz]. */
fun <T> MultiTypeAdapter.put(clazz: Class<T>, binder: ItemViewBinder<T, *>) {
    register(clazz, binder)
}

/** The rows the adapter shows. */
fun MultiTypeAdapter.getCurrentList(): List<Any> = items

fun MultiTypeAdapter.setCurrentList(list: List<Any>) {
    items = list
}

fun MultiTypeAdapter.setItems(list: List<Any>) {
    items = list
}
