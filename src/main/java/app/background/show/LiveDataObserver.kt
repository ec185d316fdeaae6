/*
 * Casts each emitted value to ImageListResponse and passes it, with this observer's key, to the
 * owning fragment's item loader.
 */
package app.background.show

import androidx.lifecycle.Observer
import app.net.model.ImageListResponse

class LiveDataObserver<T>(private val owner: ChangeBgFragment, private val key: String) :
    Observer<T> {
    override fun onChanged(value: T) {
        owner.getItemLoader().loadItems(value as ImageListResponse, key)
    }
}
