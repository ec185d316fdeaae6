/*
 * Builds a SparseArray keyed by four resource values from primary, each mapped to its own
 * ItemClickListener over secondary; if two keys are equal, the later put replaces the earlier
 * entry.
 */
package app.bootstrap

import android.util.SparseArray
import app.base.ResourceIds
import app.base.ServiceMarker

class SparseRegistry(@JvmField val primary: ResourceIds, @JvmField val secondary: ServiceMarker) {
    @JvmField
    val entries: SparseArray<ItemClickListener> = SparseArray()
    init {
        entries.put(primary.backgroundColor, ItemClickListener(secondary))
        entries.put(primary.titleColor, ItemClickListener(secondary))
        entries.put(primary.iconRes, ItemClickListener(secondary))
        entries.put(primary.dividerColor, ItemClickListener(secondary))
    }
}
