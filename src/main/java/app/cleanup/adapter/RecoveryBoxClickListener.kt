/*
 * Handles a tap on a recovery box in a media child row by swapping its background, toggling the
 * DownloadItem in the shared SelectionManager and redrawing the row.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.binding.CleanupBoxBinding
import app.cleanup.binding.R
import app.media.model.DownloadItem
import app.selection.SelectionManager
import kotlin.jvm.internal.Ref

class RecoveryBoxClickListener(
    val holder: MediaChildAdapter.MediaChildViewHolder,
    // Current selection state of the box
    val selected: Ref.BooleanRef,
    val cleanupState: DownloadItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A box whose selected flag is true gets the nor drawable, and any other box gets the
        // selet drawable.
        if (selected.element) {
            (holder.binding as CleanupBoxBinding).selectBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            (holder.binding as CleanupBoxBinding).selectBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        SelectionManager.getInstance().toggle(cleanupState)
        // Triggers a rebind of the row at the holder's current layout position.
        holder.adapter.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
