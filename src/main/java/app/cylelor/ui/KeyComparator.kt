/*
 * Orders download items by duration and delegates the comparison to compareLevel. A null item on
 * either side throws a NullPointerException.
 */
package app.cylelor.ui

import app.feed.request.CoroutineUtils
import app.media.model.DownloadItem
import java.util.Comparator

class KeyComparator : Comparator<DownloadItem?> {
    override fun compare(thisVideo: DownloadItem?, otherVideo: DownloadItem?): Int {
        val thisDuration = thisVideo!!.duration
        val otherDuration = otherVideo!!.duration
        return CoroutineUtils.compareLevel(thisDuration, otherDuration)
    }
}
