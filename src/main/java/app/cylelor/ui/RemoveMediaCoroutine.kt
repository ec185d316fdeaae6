/*
 * Removes matching downloads from the current menu on the main thread, then dismisses the
 * fragment's dialog. Each iterated item whose path equals the target's path has its fileSize
 * subtracted from the menu's timestamp, is removed from the menu's children, saved through the
 * repository, deselected, and announced with a TypedKey(2, menu) event.
 */
package app.cylelor.ui

import app.media.model.DownloadItem
import app.model.key.TypedKey
import app.selection.SelectionManager
import app.selection.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveMediaCoroutine(
    private val consumer: MediaListConsumer,
    private val items: Iterator<DownloadItem>,
    private val target: MediaItem?
) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.Main) {
            for (item in items) {
                if (target != null && item.getPath()!!.path == target.path) {
                    val timestamp = requireViewModel(consumer.getFragment()).currentMenu
                    if (timestamp != null) {
                        timestamp.timestamp -= item.fileSize
                    }
                    @Suppress("UNCHECKED_CAST")
                    val m = timestamp!!.children as MutableList<DownloadItem?>
                    m.remove(item)
                    requireViewModel(consumer.getFragment()).repository.update(timestamp)
                    SelectionManager.get().deselect(item)
                    val bus = AppEventBus.getInstance()
                    bus.post(TypedKey(2, requireViewModel(consumer.getFragment()).currentMenu!!))
                }
            }
            // This runs after the loop even when no item matched or target is null.
            consumer.getFragment().dismissDialog()
        }
    }
}
