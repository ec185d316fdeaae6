/*
 * On the main thread, walks the copied selection and handles every item whose media path matches
 * the reported one. For each match it shrinks the selected group's timestamp, removes the item
 * from the group, publishes the group, deselects the item and posts an event. It refreshes the
 * list once at the end.
 */
package app.cylelor.ui

import app.event.EventHub
import app.media.model.DownloadItem
import app.model.key.TypedKey
import app.selection.SelectionManager
import app.selection.model.AppMediaItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在主執行緒上從當前分組移除與 [toRemove] 路徑相同的媒體項，
 * 更新選取狀態並發送事件，最後刷新列表。
 */
class RemoveMediaContinuation(val consumer: LoadMediaRunnable.MediaListConsumer,
      val iterator: Ref.ObjectRef<Iterator<DownloadItem>>,
      val toRemove: AppMediaItem?) : suspend () -> Unit {

  override suspend fun invoke() {
    withContext(Dispatchers.Main) {
      while (iterator.element.hasNext()) {
        val item = iterator.element.next()
        // A null result still drains the iterator, so only the final refresh takes effect.
        if (toRemove == null) continue
        // An item with no media throws here.
        val media = item.media!!
        if (media.path == toRemove.path) {
          val group = consumer.outer.owner.viewModel.selectedGroup
          if (group != null) {
            // For example, a timestamp of 5000 and a file size of 1200 leave 3800.
            group.timestamp = group.timestamp!! - item.fileSize
          }

          (group?.children as MutableList<DownloadItem>).remove(item)

          consumer.outer.owner.viewModel.groupData.update(group)

          // 更新選取管理
          SelectionManager.getInstance().deselect(item)

          // UI 更新事件
          EventHub.getDefault().post(TypedKey(2, consumer.outer.owner.viewModel.selectedGroup!!))
        }
      }

      consumer.outer.owner.refreshList()
    }
  }
}
