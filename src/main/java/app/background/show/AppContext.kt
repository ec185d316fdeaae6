/*
 * Observer that forwards each emitted value to the owning fragment's view model along with this
 * observer's key. The value must be an ImageListResponse and the view model's value must be a
 * ResultItemLoader, or the casts throw ClassCastException.
 */
package app.background.show

import androidx.lifecycle.Observer
import app.net.model.ImageListResponse
import camera.cartoon.vm.ResultItemLoader

class AppContext<T>(val owner: ChangeBgThumbnailFragment, val key: String) : Observer<T> {
    override fun onChanged( items: T) = run {
        val items = items as ImageListResponse
        val value = owner.viewModel.value as ResultItemLoader
        value.loadItems(items, key)
        return@run
    }
}
