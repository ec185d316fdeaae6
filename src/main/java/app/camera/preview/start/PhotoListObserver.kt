/*
 * Passes each value this observer receives to the adapter's oooOooOO, cast to a mutable list of
 * PhotoId.
 */
package app.camera.preview.start

import androidx.lifecycle.Observer
import photo.list.adapter.PhotoId
import photo.list.adapter.PhotoItemProvider

class PhotoListObserver<T : Any?>(
    @JvmField val adapter:PhotoItemProvider
) :Observer<T>{
    override fun onChanged(t: T) {
        adapter.oooOooOO(t as MutableList<PhotoId>)
    }
}
