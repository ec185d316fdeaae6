/*
 * Orders download items by fileSize via compareLevel in argument order; null or non-DownloadItem
 * elements throw.
 */
package app.cylelor.ui

import app.feed.request.CoroutineUtils
import app.media.model.DownloadItem

class DescendingComparator<T> : Comparator<T?> {

    override fun compare(o1: T?, o2: T?): Int {
        return CoroutineUtils.compareLevel((o1 as DownloadItem).fileSize, (o2 as DownloadItem).fileSize)
    }

}
