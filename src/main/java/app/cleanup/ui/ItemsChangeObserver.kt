/*
 * Replaces RecycledActivity's items with each emitted list, then asks the activity to refresh.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer
import app.data.model.Record as MediaItem
import app.gallery.recycled.RecycledActivity

class ItemsChangeObserver<T>(private val holder: RecycledActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // Unchecked cast: a value that is not a list fails with ClassCastException.
        val list = t as MutableList<MediaItem>
        holder.items.clear()
        val items = holder.items
        items.addAll(list)
        RecycledActivity.refresh(holder)
    }
}
