/*
 * Lists MediaEntry rows with a title, artist, cached icon and selection marker, keeping the chosen
 * entries in a GuideView built around this adapter. A row tap goes to ItemClickListener, which
 * toggles the entry and calls back into onItemSelected and onItemChanged so the row redraws.
 */
package app.notify.adapter

import androidx.databinding.ViewDataBinding
import app.R
import app.base.adapter.BaseBindingAdapter
import app.databinding.NotifyAdapterItemContentBinding
import app.notify.GuideView
import app.notify.IconCache
import app.store.model.MediaEntry
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class DrawFeedPage : BaseBindingAdapter<MediaEntry>(
    layoutResId = R.layout.notify_adapter_item_content),
    GuideView.SelectionAdapter<MediaEntry> {
    /**
     * The guide receives this adapter and is built on first access, which the first bound row
     * triggers.
     */
    private val guideLazy = lazy {
        GuideView<MediaEntry>(this)
    }

    val selectedItems get() = guide.selected

    val guide get() = guideLazy.value

    var onItemSelected: (Int) -> Unit = {}

    override fun onItemChanged(itemPosition: Int) {
        notifyItemChanged(itemPosition)
    }

    // Marks every item of the adapter as selected.
    fun refresh() {
        with(guide) {
            val elements = adapter.data
            // Removing before adding keeps an already selected entry from being stored twice if
            // the collection allows duplicates.
            selected.removeAll(elements.orEmpty())
            selected.addAll(elements.orEmpty())
            adapter.onDataChanged()
        }
    }

    override fun getMaxSelectable(): Int {
        // ItemClickListener adds an entry only while the size is below this value, so in practice
        // there is no limit.
        return Int.MAX_VALUE
    }

    override fun onDataChanged() {
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, mediaItem: MediaEntry) {
        val binding = holder.dataBinding as NotifyAdapterItemContentBinding?

        if (binding != null) {
            val titleView = binding.titleText
            titleView.text = mediaItem.title
            val iconView = binding.iconImage
            iconView.setImageDrawable(IconCache.icons[mediaItem.url])
            val artistView = binding.contentText
            artistView.text = mediaItem.artist
            if (guide.selected.contains(mediaItem)) {
                binding.selectImage.setImageResource(R.drawable.ic_notify_select)
            } else {
                binding.selectImage.setImageResource(R.drawable.ic_notify_normal)
            }

            // Each bind makes a new listener for this row's entry, so recycled views act on the
            // item they currently show.
            binding.itemLayout.setOnClickListener(ItemClickListener(guide, mediaItem, this, mediaItem))
        }
    }
}
