/*
 * Holds one hot-word row's views, found once as the binding is built; assigning key shows that
 * key's word at once.
 */
package app.quavilor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.quavilor.R
import app.quavilor.search.SearchKey
import app.ui.databinding.LayoutBinding

/** Binding of layout quavilor__item_search_keys, one hot word of the search page: its [key]'s word is shown. */
class QuavilorItemSearchKeysBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val itemContainer: View = root.findViewById(R.id.item_container)
    val keyword: TextView = root.findViewById(R.id.keyword)

    var key: SearchKey? = null
        set(value) {
            field = value
            // A null key sets null text, which the TextView shows as empty.
            keyword.text = value?.keyword
        }

    companion object {
        /**
         * The mapper registered for this layout must produce this class, since the result is cast
         * to it.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): QuavilorItemSearchKeysBinding =
            DataBindingUtil.inflate(inflater, R.layout.quavilor__item_search_keys, parent, attachToParent)
    }
}
