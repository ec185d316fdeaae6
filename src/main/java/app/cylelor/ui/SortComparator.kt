/*
 * Compares download items by file size through compareLevel with the arguments swapped, reversing
 * its order, and a null item throws NullPointerException.
 */
package app.cylelor.ui

import app.feed.request.CoroutineUtils
import app.media.model.DownloadItem

class SortComparator: Comparator<DownloadItem> {
    override fun compare(item1: DownloadItem?, item2: DownloadItem?): Int {
        return CoroutineUtils.compareLevel(item2!!.fileSize, item1!!.fileSize)
    }
}
