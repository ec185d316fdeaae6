/*
 * Gallery view model that exposes the repository's media and bucket LiveData objects directly,
 * plus a factory that builds it from a given repository.
 */
package app.gallery.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.selection.model.Album
import app.selection.model.MediaItem
import ui.binding.BaseViewModel

class GalleryViewModel(val repository: GalleryRepository) : BaseViewModel() {

    /**
     * Holds the object that repository.mediaList returned at construction, so values posted there
     * reach observers of this field.
     */
    val mediaItems: MutableLiveData<List<MediaItem>> = repository.mediaList
    val bucketItems: MutableLiveData<List<Album>> = repository.bucketList

    class GalleryViewModelFactory(
        private val repository: GalleryRepository
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(c: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return GalleryViewModel(repository) as T
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Runs once, when the companion is first initialized; the decoder's result is discarded.
         */
        init {
            StringDecoder.decryptString(kotlin.ByteArray(0), 194)
        }
    }
}
