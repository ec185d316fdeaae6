/*
 * Forwards each value emitted by the observed LiveData to the owner fragment's adapter through
 * oooOooOO.
 */
package app.background.show

import androidx.lifecycle.Observer
import app.net.model.WallpaperItem

class ThumbnailListObserver<T> internal constructor(private val owner: ChangeBgFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast is unchecked, so a value that is not a List fails here.
        owner.adapter.oooOooOO(value as List<WallpaperItem>)
    }
}
