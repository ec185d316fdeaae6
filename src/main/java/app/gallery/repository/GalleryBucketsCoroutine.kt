/*
 * Suspend callable that asks the view model's repository to load buckets for the stored context.
 */
package app.gallery.repository

import android.content.Context

class GalleryBucketsCoroutine(
    private val viewModel: GalleryViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.repository.getBuckets(context)
    }
}
