/*
 * Pushes each emitted value into the fragment's adapter, casting it to a MediaEntry list, so a
 * null or non-list value would throw.
 */
package app.notify.cover

import app.store.model.MediaEntry
import androidx.lifecycle.Observer

class ListChangeObserver(
    val fragment: NotifyAppFragment
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        fragment.adapter.updateItems(o as List<MediaEntry>)
    }

}
