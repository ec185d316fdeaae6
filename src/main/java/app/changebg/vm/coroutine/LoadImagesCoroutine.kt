/*
 * Publishes the result of queryImages to imagesLiveData. On the first call it also registers an
 * observer on external media images. Each change the observer reports launches this load again in
 * viewModelScope. Storing the observer in contentObserver keeps those reloads from registering a
 * second one.
 */
package app.changebg.vm.coroutine

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.core.di.AppComponentHolder
import app.changebg.vm.coroutine.ChangeObserver as ImageContentObserver

suspend fun GalleryViewModel.loadImagesCoroutine() {
    imagesLiveData.value = queryImages()

    // Reloads started by the observer find it set and only refresh the list.
    if (contentObserver == null) {
        val contentResolver = AppComponentHolder.baseAppComponent.appContext.contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // 媒体库变化时重新加载图片
        val action: (Boolean) -> Unit = { success ->
            viewModelScope.launch {
                loadImagesCoroutine()
            }
        }
        val observer = ImageContentObserver(action, Handler())
        // Passing true also reports changes to URIs below the images collection.
        contentResolver.registerContentObserver(uri, true, observer)
        contentObserver = observer
    }
}
