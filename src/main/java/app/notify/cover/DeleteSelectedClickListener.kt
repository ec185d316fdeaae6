/*
 * Handles a click that deletes the selected items. It first reports the click through
 * EventDispatcher and NotificationCacheService. It then either shows the empty state, when every
 * item is selected, or removes the selected items from the lists and refreshes them.
 */
package app.notify.cover

import app.bootstrap.EventDispatcher
import app.main.ui.databinding.CleanupPresenter
import app.torch.magnifier.TorchStateViewModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.notification.service.NotificationCacheService

import android.view.View

class DeleteSelectedClickListener(
    val fragment: NotifyContentFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 253))
        NotificationCacheService.send(
            fragment.requireContext(),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 239),
            ""
        )

        // The check compares counts only. For example, 5 selected out of 5 items takes the
        // empty-state branch, and nothing is removed from the list here.
        val selectedItems = fragment.adapter.selectedItems()
        // Everything is selected: show the empty state instead of removing items
        if (selectedItems.size == fragment.adapter.items.size) {
            (fragment.binding as CleanupPresenter).emptyLayout.visibility = View.VISIBLE
            (fragment.binding as CleanupPresenter).emptyStateView.showEmptyState()
        } else {
            val adapter = fragment.adapter
            adapter.items.removeAll(selectedItems)
            // The same selection is also removed from the items list reached through onPause(),
            // after being passed through oOOOO00.
            adapter.onPause().items.removeAll(o000o0oO.oooO000.O00000O0_2.oOOOO00(selectedItems))
            // A full refresh is used because the removed entries may sit at scattered positions.
            adapter.notifyDataSetChanged()
            (fragment.viewModel as TorchStateViewModel).torchOnState.o0o0000o(true)
        }
    }

}
