/*
 * Listener for the recycled-items confirm dialog that acts only on delete.
 */
package app.cleanup.ui

import app.data.model.Record
import app.flag.Flag
import app.cleanup.guide.RecycledConfirmFragment
import app.job.ItemStore
import org.greenrobot.eventbus.EventBus

class DeleteSelectionAction(private val items: List<Record>) : RecycledConfirmFragment.Listener {

    override fun delete() {
        // Hands every given record to the store with the flag true.
        ItemStore.Companion.getInstance().applyItems(items, true)
        // Tells EventBus subscribers through Flag(true) once the items are applied.
        EventBus.getDefault().post(Flag(true))
    }

    /**
     * Does nothing on confirm.
     */
    override fun onConfirm() {
    }
}
