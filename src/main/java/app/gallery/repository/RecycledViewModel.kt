/*
 * View model over RecycledRepository that re-exposes its two filtered LiveData streams, picks one
 * by key and runs inserts in the background.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.data.model.Record
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.binding.BaseViewModel

class RecycledViewModel(val repository: RecycledRepository) : BaseViewModel() {

    val mediaItems: LiveData<List<Record>> = repository.mediaItems
    val bucketItems: LiveData<List<Record>> = repository.bucketItems

    /**
     * Fire-and-forget on the IO dispatcher in viewModelScope; the repository's Boolean is ignored,
     * and the job is cancelled if the view model is cleared.
     */
    fun insert(item: Record) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }

    /**
     * Only a key equal to the decoded string returns bucketItems; every other key falls back to
     * mediaItems.
     */
    fun getFlowByKey(key: String): LiveData<List<Record>> {
        return when (key) {
            StringDecoder.decryptString(kotlin.ByteArray(0), 72) -> bucketItems
            else -> mediaItems
        }
    }

    class Factory(
        private val repository: RecycledRepository
    ) : ViewModelProvider.Factory {
        /**
         * Ignores the requested class and always builds a RecycledViewModel through an unchecked
         * cast.
         */
        override fun <T : ViewModel> create(c: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RecycledViewModel(repository) as T
        }
    }
}
