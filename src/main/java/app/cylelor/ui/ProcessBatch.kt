package app.cylelor.ui

import app.event.EventHub
import app.model.key.TypedKey
import app.selection.SelectionManager
import app.selection.model.MediaItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * On the main thread, takes the file that the image page's delete task deleted out of the shown
 * group, its total and the selection, posts the changed group, then ends the task's loading message.
 */
class ProcessBatch(
    private val callback: ShareLoader.ItemCallback,
    private val iterator: Ref.ObjectRef<Iterator<MediaItem>>,
    private val deleted: MediaItem,
    private val onDone: Runnable?
) : suspend () -> Unit {

    override suspend fun invoke() {
        withContext(Dispatchers.Main) {
            val fragment = callback.owner.fragment
            val model = fragment.getModel(fragment)
            while (iterator.element.hasNext()) {
                val media = iterator.element.next()
                if (media.path != deleted.path) continue
                val group = model.selectedGroup ?: continue
                val file = group.children?.firstOrNull { it.media?.path == media.path } ?: continue
                group.children?.remove(file)
                group.timestamp = group.timestamp - file.fileSize
                model.groupData.update(group)
                SelectionManager.getInstance().deselect(file)
                EventHub.getDefault().post(TypedKey(2, group))
            }
            fragment.dismissDialog()
            onDone?.run()
        }
    }
}
