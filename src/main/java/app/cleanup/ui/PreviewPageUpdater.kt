/*
 * Shows the current position and the formatted file size of the record at currentIndex in the
 * gallery preview. It reads the activity's shared items and currentIndex, so currentIndex must be
 * a valid index into items.
 */
package app.cleanup.ui

import com.base.util.file.size.format.SizeFormatter
import kotlinx.coroutines.CoroutineScope
import app.gallery.GalleryPreviewActivity

class PreviewPageUpdater(private val activity: GalleryPreviewActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Returns early on a null or empty list, where indexing would throw.
        if (activity.items.isNullOrEmpty()) {
            return
        }
        val pageIndicator = GalleryPreviewActivity.getBinding(activity).pageIndicator
        // Appends a one-based position to the returned builder. For example, index 2 of 5 items
        // gives 3/5.
        pageIndicator.text = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.ooOOo(
            byteArrayOf(),
            138,
            pageIndicator
        ).append(activity.currentIndex + 1).append('/').append(activity.items.size).toString()
        val currentRecord = activity.items[activity.currentIndex]
        val recordSize = currentRecord.size
        // A record without a size leaves the previous size text on screen.
        if (recordSize != null) {
            val sizeLong = recordSize.toLong()
            val sizeStr = SizeFormatter.formatNumber(sizeLong)
            val unitStr = SizeFormatter.formatUnit(sizeLong)
            val sizeText = GalleryPreviewActivity.getBinding(activity).sizeText
            // Number and unit are formatted separately and joined with no space.
            sizeText.text = sizeStr + unitStr
        }
    }
}
