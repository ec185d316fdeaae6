/*
 * Adapter for DownloadItem rows that show a thumbnail, a size line, an optional overlay and a
 * check box reflecting SelectionManager's selected items. Each bind creates a fresh flag, sets it
 * from the current selection and gives it with the item to RecoveryBoxClickListener, which handles
 * the check box. A click on the row itself goes to onItemClickListener with the item at the row's
 * current position. The overlay is shown only when an item's channels value equals 3.
 */
package app.cleanup.adapter

import O00000O0.o0o0000o.oOooO00O.oOO0o0OO
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.binding.R
import app.cleanup.binding.databinding.CleanupBoxBinding
import app.media.model.DownloadItem
import app.selection.SelectionManager
import ui.binding.BindingAdapter
import app.common.util.io.file.format.FileUtils
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderStrings
import kotlin.jvm.internal.Ref

class MediaChildAdapter(
    var onItemClickListener: ((DownloadItem) -> Unit)?
) : BindingAdapter<DownloadItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_media_child, parent, false)
        return MediaChildViewHolder(view)
    }

    inner class MediaChildViewHolder(itemView: View) : BindingViewHolder<Any?>(itemView) {
        /** The adapter this holder belongs to, for use by its click listeners. */
        val adapter: MediaChildAdapter
            get() = this@MediaChildAdapter

        init {
            itemView.setOnClickListener {
                // The item is read by layoutPosition at click time; nothing happens while the
                // listener is null.
                onItemClickListener?.invoke(this@MediaChildAdapter.adapter.items[layoutPosition] as DownloadItem)
            }
        }

        override fun bind(item: DownloadItem) {
            // Shared with the check box listener, which reads and updates it
            val selected = Ref.BooleanRef()
            selected.element = false
            // Exactly 3 shows the overlay; any other value, including null-free defaults, hides
            // it.
            if (item.channels == 3) {
                (binding as CleanupBoxBinding).overlay.visibility = View.VISIBLE
            } else {
                (binding as CleanupBoxBinding).overlay.visibility = View.GONE
            }

            oOO0o0OO.ooooOOOo((binding as CleanupBoxBinding).thumbnail).o0OoO00O().o00O0OOo(0.3f).oo0oOO00(item.category?.path).oOO0OO0o((binding as CleanupBoxBinding).thumbnail)
            // Selection is found with contains, so it relies on DownloadItem equality; a new check
            // box listener replaces the previous row's one on every bind.
            if (SelectionManager.instance.selectedItems.contains(item)) {
                selected.element = true
                (binding as CleanupBoxBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
            } else {
                (binding as CleanupBoxBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }
            (binding as CleanupBoxBinding).checkBox.setOnClickListener(RecoveryBoxClickListener(this, selected, item))
            val sizeText = (binding as CleanupBoxBinding).sizeText
            // The size line is built from fileSize, with formatSize output followed by
            // formatDetail output.
            sizeText.text = BuilderStrings.newBuilder(byteArrayOf(), 49, sizeText)
                .append(FileUtils.formatSize(item.fileSize))
                .append(FileUtils.formatDetail(item.fileSize))
                .toString()
        }
    }
}
