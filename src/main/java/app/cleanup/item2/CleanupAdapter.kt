/*
 * Shows Label items in a RecyclerView list, each as a row with an icon, title and description, and
 * passes taps on the row's button to the adapter's item click listener. onCreateViewHolder
 * inflates the row layout and wraps it in a CleanupViewHolder, whose init wires the click once per
 * holder. bind then fills the row's views from the item's type each time the holder is bound.
 */
package app.cleanup.item2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.binding2.R.layout as LayoutIds
import app.cleanup.binding2.R.drawable as ResourceIds
import app.cleanup.binding2.CleanupItemViews
import app.message.Label
import app.router.extensions.debouncedClicks
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCodec
import ui.binding.BindingAdapter

class CleanupAdapter : BindingAdapter<Label>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent.
        val view = inflater.inflate(LayoutIds.cleanup_item_point, parent, false)
        return CleanupViewHolder(view)
    }

    inner class CleanupViewHolder(view: View) : BindingViewHolder<CleanupItemViews>(view) {
        init {
            val binding = this.binding as CleanupItemViews
            // The listener is looked up and the position read at click time, not at creation. So a
            // listener set after the holder was built is still used, and the item passed is the
            // one now at that layout position.
            binding.button.debouncedClicks { view ->
                itemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(view, position, this@CleanupAdapter.dataSet.items[position] as Label)
                }
            }
        }

        override fun bind(item: Label) {
            val binding = this.binding as CleanupItemViews
            // Branches are tried top to bottom, and the first whose decoded value equals item.type
            // wins. StringCodec and TextCodec are the same imported class under two names. A type
            // matching no branch leaves the icon and texts as they were.
            when (item.type) {
                StringCodec.decode(byteArrayOf(), 31) -> {
                    binding.icon.setImageResource(ResourceIds.cleanup_icon_point_clean_alert)
                    binding.title.text = TextCodec.decode(byteArrayOf(), 149)
                    binding.description.text = StringCodec.decode(byteArrayOf(), 70)
                }

                TextCodec.decode(byteArrayOf(), 35) -> {
                    binding.icon.setImageResource(ResourceIds.cleanup_icon_point_auto_clean)
                    binding.title.text = StringCodec.decode(byteArrayOf(), 23)
                    binding.description.text = TextCodec.decode(byteArrayOf(), 21)
                }

                TextCodec.decode(byteArrayOf(), 44) -> {
                    binding.icon.setImageResource(ResourceIds.cleanup_icon_point_win)
                    binding.title.text = TextCodec.decode(byteArrayOf(), 14)
                    binding.description.text = TextCodec.decode(byteArrayOf(), 117)
                }

                StringCodec.decode(byteArrayOf(), 106) -> {
                    binding.icon.setImageResource(ResourceIds.cleanup_icon_point_win)
                    binding.title.text = StringCodec.decode(byteArrayOf(), 57)
                    binding.description.text = TextCodec.decode(byteArrayOf(), 49)
                }

                TextCodec.decode(byteArrayOf(), 201) -> {
                    binding.icon.setImageResource(ResourceIds.cleanup_icon_point_notify)
                    binding.title.text = TextCodec.decode(byteArrayOf(), 80)
                    binding.description.text = TextCodec.decode(byteArrayOf(), 55)
                }
                else -> {
                }
            }
        }
    }
}
