package app.ads.loader

import android.app.Activity
import android.net.Uri
import app.media.model.DownloadItem
import app.media.model.ResultCallback
import app.selection.model.MediaItem
import java.io.File

/**
 * Deletes the media files that the clean pages hand it: through the content resolver when the
 * file has a content Uri, otherwise by its path; [callback] gets the media entry of each file
 * that went.
 */
class AdLoader {

    fun enqueueAll(activity: Activity, items: List<*>, callback: ResultCallback<in MediaItem>) {
        for (item in items) {
            val media = when (item) {
                is DownloadItem -> item.category ?: MediaItem(path = item.path, size = item.fileSize)
                is MediaItem -> item
                else -> continue
            }
            val uri = (item as? DownloadItem)?.uri ?: media.uri?.takeIf { it.isNotEmpty() }?.let(Uri::parse)
            val deleted = if (uri != null) {
                activity.contentResolver.delete(uri, null, null) > 0
            } else {
                val path = media.path
                path != null && File(path).delete()
            }
            if (deleted) callback.accept(media)
        }
    }
}
