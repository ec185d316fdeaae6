package app.cylelor.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.thirdparty.multitype.MultiTypeAdapter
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
