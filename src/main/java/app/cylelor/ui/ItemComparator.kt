/*
 * Orders download items by duration, passing both items' duration values to
 * CoroutineUtils.compareLevel and returning its result unchanged.
 */
package app.cylelor.ui

import app.feed.request.CoroutineUtils
import app.media.model.DownloadItem
import java.util.Comparator

class ItemComparator<T> : Comparator<DownloadItem> {
    override fun compare(first: DownloadItem, second: DownloadItem): Int {
        return CoroutineUtils.compareLevel(first.duration, second.duration)
    }
}
