/*
 * Gathers the media of every selected item, skipping entries without media, and enqueues them on a
 * new AdLoader stored on the fragment. Each result then launches a batch job over the whole list.
 */
package app.cylelor.ui

import app.ads.loader.AdLoader
import app.media.model.ResultCallback
import app.selection.SelectionManager
import app.selection.model.MediaItem
import app.storage.ScopeHelper
import kotlin.jvm.internal.Ref

class ShareLoader(val fragment: HomeFragment) : Runnable {
    override fun run() {
        // Any exception raised while collecting or enqueuing is caught, and the run simply
        // returns.
        try {
            val items: List<MediaItem> = SelectionManager.getInstance()
                .selectedItems.mapNotNull { it.media }
                .toMutableList()

            fragment.listener = AdLoader()
            val adLoader = fragment.listener

            adLoader?.enqueueAll(
                fragment.requireActivity(),
                items,
                ItemCallback(this, items)
            )
        } catch (e: Exception) {
        }
    }

    class ItemCallback(
        val owner: ShareLoader,
        val list: List<MediaItem>
    ) : ResultCallback<Any> {

        override fun accept(result: Any) {
            val item = result as MediaItem
            // The iterator is held in an ObjectRef so the launched batch can advance it. Each
            // result starts a new iterator at the head of the list.
            val iteratorRef = Ref.ObjectRef<Iterator<MediaItem>>()

            iteratorRef.element = list.iterator()

            ScopeHelper.launch(ProcessBatch(this, iteratorRef, item, null))

        }
    }
}
