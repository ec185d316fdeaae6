/*
 * Binds expandable media category header rows in a RecyclerView. Each row shows an arrow for its
 * Selection's enabled flag and a title chosen by its level. A header click goes to
 * ExpandClickListener, which flips the flag and passes it to the callback, so whoever supplies the
 * callback decides how the list changes.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.binding.CleanupMediaBinding
import app.cleanup.binding.R
import app.config.Selection
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import ui.binding.BindingAdapter

/**
 * The callback receives the new enabled state, the Selection at the clicked position and that
 * position.
 */
class CleanupMediaAdapter(
    @JvmField var callback: (Boolean, Selection, Int) -> Unit
) : BindingAdapter<Selection>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        return CategoryViewHolder(inflater.inflate(R.layout.cleanup_item_media_catogry, viewGroup, false))
    }

    inner class CategoryViewHolder(view: View) : BindingViewHolder<Any?>(view) {
        /** The adapter this holder belongs to, for use by its click listeners. */
        val adapter: CleanupMediaAdapter
            get() = this@CleanupMediaAdapter

        override fun bind(data: Selection) {
            val item = data as Selection
            // Enabled shows the down arrow and disabled the up arrow; the icon is set on every
            // bind because holders are reused.
            if (item.enabled) {
                (binding as CleanupMediaBinding).arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                (binding as CleanupMediaBinding).arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }
            (binding as CleanupMediaBinding).headerLayout.setOnClickListener(ExpandClickListener(this, item))
            // Levels other than 1 to 4 leave titleText untouched, so a reused holder keeps its
            // previous title.
            when (item.level) {
                1 -> (binding as CleanupMediaBinding).titleText.text = StringCodec.decode(byteArrayOf(), 34)
                2 -> (binding as CleanupMediaBinding).titleText.text = StringDecoder.decryptString(byteArrayOf(), 86)
                3 -> (binding as CleanupMediaBinding).titleText.text = StringDecoder.decryptString(byteArrayOf(), 230)
                4 -> (binding as CleanupMediaBinding).titleText.text = StringDecoder.decryptString(byteArrayOf(), 87)
            }
        }
    }
}
