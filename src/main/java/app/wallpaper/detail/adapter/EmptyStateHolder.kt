/*
 * Handles clicks on a card. It reads the holder's current position and sends the clicked view,
 * that position and the item's path to the adapter's listener.
 */
package app.wallpaper.detail.adapter

import android.view.View
import app.model.parcel.MediaTrack
import kotlin.jvm.internal.Lambda

class EmptyStateHolder(val adapter: ImageItemAdapter, val holder: CardItemHolder, val item: MediaTrack) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        val position = adapter.getPosition(holder)
        // 条目已不在列表中时不回调
        if (position >= 0) {
            adapter.listener.onItemClick(view, position, item.path)
        }
    }
}
