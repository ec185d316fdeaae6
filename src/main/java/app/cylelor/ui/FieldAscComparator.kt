/*
 * Orders download items by fileSize, passing the first item's size first to
 * CoroutineUtils.compareLevel, as the class comment's ascending sort.
 */
package app.cylelor.ui

import app.feed.request.CoroutineUtils
import app.media.model.DownloadItem
import java.util.Comparator

/**
 * 排序相关：
 * 升序（按 fileSize：文件大小）
 */
class FieldAscComparator<T> : Comparator<DownloadItem> {
    override fun compare(o1: DownloadItem, o2: DownloadItem): Int {
        return CoroutineUtils.compareLevel(o1.fileSize, o2.fileSize)
    }
}
