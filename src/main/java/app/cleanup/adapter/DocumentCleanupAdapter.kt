/*
 * Shows documents as rows of a cleanup list. Each row is inflated from a layout and then bound to
 * a DownloadItem. Binding sets the name text, a selection box that follows the shared
 * SelectionManager selection, click listeners, a type icon chosen from the item's codec value, and
 * a formatted size. Row clicks reach the adapter's callback through onItemClick.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.BindingAdapter
import app.media.model.DownloadItem
import app.storage.StorageUtils
import app.cleanup.res.R
import app.cleanup.res.databinding.CleanupBinding
import app.selection.SelectionManager
import app.common.base.util.file.size.SizeFormatter

class DocumentCleanupAdapter(
    @JvmField var callback: (String) -> Unit
) : BindingAdapter<DownloadItem>() {

    /** The row click callback, under the name the row listeners call. */
    val onItemClick: ((String) -> Unit)?
        get() = callback

    /**
     * Passes false for attaching to the parent because RecyclerView adds the returned view itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return DocumentViewHolder(
            inflater.inflate(R.layout.cleanup_item_child_document, parent, false)
        )
    }

    inner class DocumentViewHolder(view: View) : BindingViewHolder<Any?>(view) {
        /** The adapter this holder belongs to, for use by its click listeners. */
        val adapter: DocumentCleanupAdapter
            get() = this@DocumentCleanupAdapter

        override fun bind(item: DownloadItem) {
            (binding as CleanupBinding).tvName.text = item.mimeType
            // The selection is read only at bind time, so the row must be rebound to show a
            // change. Both branches set a background so a recycled row never keeps the previous
            // item's look.
            if (SelectionManager.instance.selectedItems.contains(item)) {
                (binding as CleanupBinding).selectBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as CleanupBinding).selectBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            (binding as CleanupBinding).selectLayout.setOnClickListener(DeselectClickListener(this, item))
            // New listeners are made on every bind, so a recycled holder always acts on the item
            // it is showing now.
            itemView.setOnClickListener(ItemClickListener(this, item))

            // Pick the file-type icon; items without a type keep the current icon
            item.codec?.let { mimeType ->
                if (StorageUtils.isDocument(mimeType)) {
                    (binding as CleanupBinding).ivIcon.setBackgroundResource(R.drawable.cleanup_icon_doc)
                } else if (StorageUtils.isPresentation(mimeType)) {
                    (binding as CleanupBinding).ivIcon.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                } else if (StorageUtils.isSpreadsheet(mimeType)) {
                    (binding as CleanupBinding).ivIcon.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                } else if (StorageUtils.isPdf(mimeType)) {
                    (binding as CleanupBinding).ivIcon.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                } else if (StorageUtils.isText(mimeType)) {
                    (binding as CleanupBinding).ivIcon.setBackgroundResource(R.drawable.cleanup_icon_txt)
                } else {
                    (binding as CleanupBinding).ivIcon.setBackgroundResource(R.drawable.cleanup_icon_other)
                }
            }
            (binding as CleanupBinding).tvSize.text = StringBuilder().append(SizeFormatter.formatSize(item.fileSize)).append(SizeFormatter.formatUnit(item.fileSize)).toString()
        }
    }
}
