package app.cleanup.appmanager

import android.view.View

/*
 * Notifies the owner's listener that the item at the given position was clicked.
 */
class ItemClickListener(
    val owner: AppCleanAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.listener?.onItemChecked(position)
    }
}
