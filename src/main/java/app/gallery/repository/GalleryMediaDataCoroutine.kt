/*
 * Suspend callable that holds one page request's arguments; invoking it passes them unchanged to
 * the repository's getMediaData and discards any result.
 */
package app.gallery.repository

import android.content.Context

class GalleryMediaDataCoroutine(
    private val viewModel: GalleryViewModel,
    private val context: Context,
    private val bucketId: String,
    private val page: Int,
    private val pageSize: Int,
    private val sortOrder: String
) {
    suspend operator fun invoke() {
        viewModel.repository.getMediaData(context, bucketId, page, pageSize, sortOrder)
    }
}
