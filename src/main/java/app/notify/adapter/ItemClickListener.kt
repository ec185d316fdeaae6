/*
 * Toggles one MediaEntry in a GuideView selection when clicked, within the guide adapter's limit,
 * then reports the entry's position.
 */
package app.notify.adapter

import android.view.View
import app.notify.GuideView
import app.store.model.MediaEntry

class ItemClickListener(
    private val guide: GuideView<MediaEntry>,
    private val item: MediaEntry,
    private val adapter: DrawFeedPage,
    entry: MediaEntry
) :
    View.OnClickListener {
  override fun onClick(view: View?) {

    if (guide.selected.contains(item)) guide.selected.remove(item) else {
      if (guide.selected.size < guide.adapter.getMaxSelectable()) {
        guide.selected.add(item)
      }
    }
    // If the entry is no longer in the data, indexOf returns -1 and that value is passed on.
    val itemIndex = guide.adapter.data.indexOf(item)
    adapter.onItemSelected(itemIndex)
    guide.adapter.onItemChanged(itemIndex)

  }
}
