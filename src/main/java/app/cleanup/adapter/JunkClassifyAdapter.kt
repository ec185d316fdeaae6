/*
 * Adapter for SettingsEntry rows, each showing a title, a size detail line and an icon whose
 * background marks whether the entry is enabled. Every holder registers itself as the click
 * handler for its icon. A click reports the view, the row position and the entry at that position
 * to the adapter's item click listener, if one is set.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.binding.R
import app.cleanup.binding.databinding.JunkClassifyBinding
import app.cleaner.router.extensions.debouncedOnClick
import app.config.SettingsEntry
import ui.binding.BindingAdapter
import app.common.util.io.file.format.FileUtils
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderStrings
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class JunkClassifyAdapter : BindingAdapter<SettingsEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_junk_classify, parent, false)
        return JunkClassifyViewHolder(view)
    }

    inner class JunkClassifyViewHolder(itemView: View) : BindingViewHolder<SettingsEntry>(itemView), View.OnClickListener {
        init {
            // Hands icon clicks to this holder's onClick through debouncedOnClick; the rest of the
            // row gets no handler here.
            debouncedOnClick((binding as JunkClassifyBinding).icon, this)
        }

        override fun bind(item: SettingsEntry) {
            // The background follows isEnabled on every bind, so rebinding after the entry changes
            // updates the look.
            if (item.isEnabled) {
                (binding as JunkClassifyBinding).icon.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as JunkClassifyBinding).icon.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            (binding as JunkClassifyBinding).title.text = item.title
            val detail = (binding as JunkClassifyBinding).detail
            // The detail text joins a fixed prefix, then the size from formatSize, then the text
            // from formatDetail, in that order.
            detail.text = BuilderStrings.newBuilder(byteArrayOf(), 22, detail)
                .append(StringDecoder.decode(byteArrayOf(), 163))
                .append(FileUtils.formatSize(item.size))
                .append(FileUtils.formatDetail(item.size))
                .toString()
        }

        override fun onClick(v: View) {
            itemClickListener?.let { listener ->
                val position = layoutPosition
                // The entry is looked up by layoutPosition when the click happens, so a row that
                // has moved since binding still reports its current entry.
                listener.onItemClick(v, position, this@JunkClassifyAdapter.adapter.items[position] as SettingsEntry)
            }
        }
    }
}
