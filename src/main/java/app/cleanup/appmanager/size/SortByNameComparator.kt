/*
 * Orders cleanup items by their lastUsed value, passing both values to CoroutineUtils.compareLevel
 * for the result.
 */
package app.cleanup.appmanager.size

import app.cleanup.item.CleanupItem
import app.feed.request.CoroutineUtils

class SortByNameComparator<T> : Comparator<CleanupItem> {

    override fun compare(a: CleanupItem, b: CleanupItem): Int {
        return CoroutineUtils.compareLevel(a.lastUsed, b.lastUsed)
    }

}
