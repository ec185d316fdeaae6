package app.camera.preview.start

import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.list.adapter.PhotoId

/** The gallery's photo tab: the device's photos, newest first, loaded again whenever the media store changes. */
class PhotoListViewModel : BaseViewModel() {
    val images = MutableLiveData<List<PhotoId>>()

    /** Watches the media store once the first load is done. */
    var mediaObserver: ContentObserver? = null

    /** The paths of the images in the media store. */
    suspend fun loadPhotos(): List<PhotoId> = withContext(Dispatchers.IO) {
        val photos = ArrayList<PhotoId>()
        onEmptyState().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                photos.add(PhotoId(cursor.getString(0)))
            }
        }
        photos
    }

    override fun onCleared() {
        super.onCleared()
        mediaObserver?.let { onEmptyState().contentResolver.unregisterContentObserver(it) }
    }
}

/** The photo tab's view model under the name of its load step. */
typealias FuncPart = PhotoListViewModel
