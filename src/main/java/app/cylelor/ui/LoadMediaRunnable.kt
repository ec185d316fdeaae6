/*
 * Copies the current selection into a local list and hands every item to a new AdLoader stored on
 * the owner. Each result the loader reports reaches MediaListConsumer, which starts a removal
 * coroutine over that same list.
 */
package app.cylelor.ui

import app.ads.loader.AdLoader
import app.media.model.DownloadItem
import app.media.model.ResultCallback
import app.selection.SelectionManager
import app.selection.model.AppMediaItem
import app.storage.ScopeHelper
import kotlin.jvm.internal.Ref

/**
 * 將所有已選媒體交給 [AdLoader] 處理；每次回調時啟動 [RemoveMediaCoroutine]。
 */
class LoadMediaRunnable(
	// 關聯的 CleanupBinding 實例
	val owner: CleanupBinding
) : Runnable {

	override fun run() {
		try {
			val all = mutableListOf<DownloadItem>()
			// Copying into a new list keeps the items being walked fixed, even if later
			// deselection changes the manager's set.
			all.addAll(SelectionManager.getInstance().allSelected)
			owner.cleanViewModel = AdLoader()
			owner.cleanViewModel?.enqueueAll(owner.requireActivity(), all, MediaListConsumer(this, all))
		} catch (e: Exception) {

		}
	}

	/**
	 * 收到媒體後，以已選列表的迭代器啟動移除協程。
	 */
	class MediaListConsumer(
		val outer: LoadMediaRunnable,
		val list: List<DownloadItem>
	) : ResultCallback<AppMediaItem> {
		override fun accept(t: AppMediaItem?) {
			val toRemove = t
			val iterator = Ref.ObjectRef<Iterator<DownloadItem>>()
			// Each callback gets a fresh iterator, so every result scans the copied list from its
			// first item.
			iterator.element = list.iterator()

			ScopeHelper.launch(RemoveMediaCoroutine(this, iterator, toRemove))
		}
	}
}
