package app.folder.adapter

import android.view.View
import app.gallery.model.Group2

/** Marks the tapped folder row as the selected one and hands its folder to the adapter's listener. */
class FolderClickListener(
    private val adapter: FolderAdapter,
    private val holder: FolderAdapter.ViewHolder,
    private val folder: Group2
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        if (position != adapter.selectedPosition) {
            val previous = adapter.selectedPosition
            adapter.selectedPosition = position
            adapter.notifyItemChanged(previous)
            adapter.notifyItemChanged(position)
        }
        adapter.listener?.onFolderSelected(folder)
    }
}
