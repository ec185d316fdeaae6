/*
 * Exposes gallery data from a GalleryRepository to the UI: mediaList is the repository's own list,
 * and the two getters return suspend lambdas that call the repository only when a caller launches
 * them in a CoroutineScope. The nested Factory builds the model around a given repository, because
 * this view model takes a constructor argument.
 */
package app.torch.magnifier

import android.content.Context
import app.gallery.repository.GalleryRepository
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModelProvider as oOO000o0
import androidx.lifecycle.ViewModel as oo00o000
import ui.binding.BaseViewModel

class MediaViewModel(private val repository: GalleryRepository) : BaseViewModel() {
    val mediaList = repository.mediaList

    fun getBuckets(context: Context): suspend CoroutineScope.() -> Unit = {
        repository.getBuckets(context)
    }

    /**
     * The arguments are captured by the lambda and passed on unchanged; nothing runs until the
     * block is invoked.
     */
    fun getMediaData(
        context: Context,
        selectedBucketId: String,
        page: Int,
        pageSize: Int,
        sortOrder: String
    ): suspend CoroutineScope.() -> Unit = {
        repository.getMediaData(
            context,
            selectedBucketId,
            page,
            pageSize,
            sortOrder
        )
    }

    companion object{
        const val NONE = 0x0

        init {
            StringDecoder.decode(byteArrayOf(), 62)
        }
    }

    class Factory(private val repository: GalleryRepository) : oOO000o0.Factory {
        override fun <T : oo00o000> create(modelClass: Class<T>): T {
            return MediaViewModel(repository) as T
        }
    }
}
