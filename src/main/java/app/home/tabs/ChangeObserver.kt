/*
 * Casts each emitted value to ImageListResponse and stores it in the host's image list store under
 * the fixed key.
 */
package app.home.tabs

import androidx.lifecycle.Observer
import app.net.model.ImageListResponse

class ChangeObserver<T>(
    private val viewModel: MagicTabFragment,
    private val key: String,
) : Observer<T> {
    override fun onChanged(value: T) {
        val response = value as ImageListResponse
        viewModel.imageListStore()
            .put(
                response,
                key
            )
    }
}
