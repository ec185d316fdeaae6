/*
 * Click handler that passes the bound item's path to the adapter's optional item-click callback.
 */
package app.cleanup.adapter

import android.view.View
import app.media.model.DownloadItem

class ItemClickListener(
    private val holder: DocumentCleanupAdapter.DocumentViewHolder,
    private val item: DownloadItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Does nothing when no callback is set, and throws if the path is null.
        holder.adapter.onItemClick?.invoke(item.path!!)
    }
}
