/*
 * Loads photos into images and then, on the first run only, registers a media observer whose
 * change callback calls loadImages again. That observer is kept in mediaObserver, so later runs
 * skip registration.
 */
package app.camera.preview.start

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public fun FuncPart.loadImages() {
    viewModelScope.launch {
        images.value = loadPhotos()

        // Register the media observer only once; every change reloads the images.
        if (mediaObserver == null) {
            val changeObserver: (Boolean) -> Unit = {
                loadImages()
            }

            // viewModelScope runs on the main dispatcher, so Handler() binds change callbacks to
            // the main looper.
            val itemSource = ItemSource(changeObserver, Handler())
            onEmptyState().contentResolver
                .registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, itemSource)

            mediaObserver = itemSource
        }
    }
}
