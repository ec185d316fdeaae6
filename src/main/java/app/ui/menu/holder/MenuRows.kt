package app.ui.menu.holder

import com.drakeet.multitype.MultiTypeAdapter
import ui.binding.BindingAdapter

/** The list adapter that holds a binder's rows, under the name the menu rows read it by. */
fun BindingAdapter<*>.getDataSource(): MultiTypeAdapter = source

/** The rows of a MultiType list, under the name the menu rows read them by. */
fun MultiTypeAdapter.getItems(): List<Any> = items
