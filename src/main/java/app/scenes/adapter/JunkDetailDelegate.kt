/*
 * Binds DownloadInfo items into RecyclerView rows. The view holder puts the item on its binding
 * and shows its size through SizeFormatter. A tap on the row or its thumb reports the item first
 * to the adapter's itemClickListener, then to listener.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.R
import app.binding.views.JunkDetailViews
import app.message.DownloadInfo
import app.router.extensions.debouncedOnClick
import app.util.format.SizeFormatter
import ui.binding.BindingAdapter

class JunkDetailDelegate : BindingAdapter<DownloadInfo>() {

    /** Called with a group and whether it is open, when its row is tapped. */
    var listener: ((DownloadInfo, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanup_item_junk_detail_parent, parent, false)
        return JunkDetailViewHolder(itemView)
    }

    inner class JunkDetailViewHolder(itemView: View) : BindingViewHolder<JunkDetailViews>(itemView), View.OnClickListener {

        init {
            // The row and the thumb share one handler, so a tap on either reports the same item.
            itemView.debouncedOnClick(this)
            (binding as JunkDetailViews).thumb.debouncedOnClick(this)
        }

        override fun bind(item: DownloadInfo) {
            (binding as JunkDetailViews).setItem(item)
            (binding as JunkDetailViews).sizeText.text = SizeFormatter.FileUtils.format(item.size)
        }

        override fun onClick(v: View) {
            val listener = itemClickListener
            if (listener != null) {
                // The position is read at tap time, so the reported item matches the row's current
                // place in the list.
                val position = layoutPosition
                listener.onItemClick(v, position, source().items()[position] as DownloadInfo)
            }
            // The item is looked up again by layoutPosition, so listener still runs when
            // itemClickListener is null.
            val item = source().items()[layoutPosition] as DownloadInfo
            // The second argument is item.resumable.
            this@JunkDetailDelegate.listener?.invoke(item, item.resumable)
        }

    }

}
