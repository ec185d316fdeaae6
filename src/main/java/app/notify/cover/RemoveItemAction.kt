/*
 * Removes the entry at a given position from owner's adapter list, removes its notification, sends
 * its image path to NotificationCacheService, then tells the adapter about the removal.
 */
package app.notify.cover

import android.content.Context
import app.notify.NotificationHelper
import app.notification.service.NotificationCacheService

class RemoveItemAction(val owner: NotifyContentFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The item is read before removal so the same object reaches both the helper and the
        // service.
        val item = owner.adapter.items[position]
        owner.adapter.items.remove(item)

        NotificationHelper.removeNotification(item)
        val context: Context = owner.requireContext()
        val imagePath = item.imagePath
        NotificationCacheService.send(
            context,
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 130),
            imagePath
        )
        // Uses the position the item held before it was removed.
        owner.adapter.notifyItemRemoved(position)
    }
}
