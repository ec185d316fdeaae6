/*
 * Orders download items by duration, swapping the arguments to CoroutineUtils.compareLevel so the
 * comparison runs in reverse.
 */
package app.cylelor.ui

import app.feed.request.CoroutineUtils
import app.media.model.DownloadItem
import java.util.Comparator

/**
 * 排序相关：
 * 降序（按 duration：时长）
 */
class FieldDescComparator<T> : Comparator<DownloadItem> {
    override fun compare(o1: DownloadItem, o2: DownloadItem): Int {
        return CoroutineUtils.compareLevel(o2.duration, o1.duration)
    }
}
