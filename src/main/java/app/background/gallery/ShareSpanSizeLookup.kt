/*
 * Sets a grid span for each position from the Marker found there in the fragment's data.
 */
package app.background.gallery

import androidx.recyclerview.widget.GridLayoutManager
import app.gallery.model.Marker

class ShareSpanSizeLookup(val dialog: BackgroundGalleryFragment) : GridLayoutManager.SpanSizeLookup() {

    // Items of type 2 take three spans, all others one.
    override fun getSpanSize(i: Int): Int {
        // A missing listener, missing data or out-of-range index falls back to one span.
        return (dialog.surfaceListener?.data?.getOrNull(i) as Marker?)?.let { item ->
            if (item.type != 2)
                1
            else
                3
        } ?: 1
    }

}
