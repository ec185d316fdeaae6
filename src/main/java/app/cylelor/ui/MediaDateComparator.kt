/*
 * Orders items by duration, longest first.
 */
package app.cylelor.ui

import app.media.model.DownloadItem

/**
 * 媒體項按 [DownloadItem.duration] 由大到小排序的比較器。
 */
class MediaDateComparator<T> : Comparator<T> {
	override fun compare(p0: T, p1: T): Int {
		// The arguments are swapped to reverse the order, and any element that is not a
		// DownloadItem makes the cast throw.
		return compareValues(
			(p1 as DownloadItem).duration,
			(p0 as DownloadItem).duration
		)
	}
}
