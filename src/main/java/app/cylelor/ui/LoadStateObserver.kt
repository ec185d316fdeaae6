/*
 * Reacts to each change by copying the children of the view model's owner into the fragment. It
 * then switches the layout between two states. The empty state reports an error event and shows
 * only the empty view. The other state shows the loading and content views. In both cases it then
 * reapplies the sort mode taken from the first selected id.
 */
package app.cylelor.ui

import android.view.View
import androidx.lifecycle.Observer
import app.analytics2.EventTracker
import app.clean.viewmodel.CleanStateModel
import app.cleanup.binding.CleanupBinding
import app.media.model.MenuItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class LoadStateObserver<T>(private val presenter: DocumentSortFragment): Observer<T> {
    override fun onChanged(item: T) {
        // The cast only checks the type, and a value that is not a MenuItem throws
        // ClassCastException.
        item as MenuItem

        val model = presenter.viewModel as CleanStateModel
        // A null owner leaves presenter.items null, which the check below handles the same as an
        // empty list.
        presenter.items = model.owner?.children
        val items = presenter.items
        if(items.isNullOrEmpty()) {
            val count: Int = (presenter.viewModel as CleanStateModel).count
            val item_name: String = oOooO00O.o0o00o(byteArrayOf(), 241)
            // The event label depends only on count: 2 and 4 each pick their own string, and any
            // other value, such as 0 or 3, takes the fallback.
            val str: String = when (count) {
                2 -> oOooO00O.o0o00o(byteArrayOf(), 144)
                4 -> oOooO00O.o0o00o(byteArrayOf(), 163)
                else -> StringDecoder.decode(byteArrayOf(), 4)
            }
            EventTracker.trackError(item_name, str)
            val binding = presenter.binding as CleanupBinding
            binding.emptyView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
            binding.contentView.visibility = View.GONE
        } else {
            val binding = presenter.binding as CleanupBinding

            binding.emptyView.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
            binding.contentView.visibility = View.VISIBLE
        }

        // This runs after either branch, and selectedIds must be non-empty with a Number as its
        // first entry, or it throws.
        val result: Int = (presenter.selectedIds[0] as Number).toInt()

        presenter.applySortMode(result)
    }
}
