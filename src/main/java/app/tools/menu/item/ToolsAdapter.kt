/*
 * Binds CleanupItem entries into a RecyclerView list of tool tiles, each showing an icon, a title
 * and a coloured background. The adapter inflates one layout per row, and each holder registers a
 * single debounced click handler that forwards the clicked view, its position and the matching
 * item to the adapter's listener. On bind, the item's numeric type picks the tile's title and its
 * background colour, which is parsed from a decoded string. TextDecoder and StringDecoder are two
 * aliases for the same imported function.
 */
package app.tools.menu.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.client.app.R.drawable as AppResources
import com.android.client.app.R.layout as LayoutResources
import app.binding.databinding.ToolsItemBinding
import app.cleanup.icons.model.CleanupItem
import app.tools.torch.torchReady
import app.router.extensions.debouncedClicks
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import image.loading.ext.views.loadIcon
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import ui.binding.BindingAdapter

class ToolsAdapter : BindingAdapter<CleanupItem>() {

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder =
        ToolViewHolder(inflater.inflate(LayoutResources.drarerio_tools_item_menu, group, false))

    /**
     * Inner, so the holder can reach the adapter's dataSet and itemClickListener directly.
     */
    inner class ToolViewHolder(view: View) : BindingViewHolder<ToolsItemBinding>(view) {

        init {
            // The handler is registered once per holder, not on every bind. layoutPosition is read
            // when the click happens, so it points at whatever item the recycled holder shows at
            // that moment. With no listener set, the click does nothing.
            view.debouncedClicks { clicked ->
                itemClickListener?.onItemClick(
                    clicked,
                    layoutPosition,
                    this@ToolsAdapter.dataSet.items[layoutPosition] as CleanupItem
                )
            }
        }

        // The icon is loaded before the type branch, so every tile shows item.icon unless a branch
        // replaces it. Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse, and that would fail the bind.
        override fun bind(item: CleanupItem) {
            val binding = this.binding as ToolsItemBinding
            binding.icon.loadIcon(item.icon)
            // Types 111 to 811 get a fixed title and colour from the decoder. Types 101 to 104
            // keep item.title and fix only the colour.
            when (item.type) {
                111 -> {
                    binding.title.text = TextDecoder.decode(byteArrayOf(), 131)
                    binding.background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 189)))
                }
                211 -> {
                    binding.title.text = TextDecoder.decode(byteArrayOf(), 192)
                    binding.background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 105)))
                }
                311 -> {
                    binding.title.text = TextDecoder.decode(byteArrayOf(), 239)
                    binding.background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 180)))
                }
                411 -> {
                    binding.title.text = TextDecoder.decode(byteArrayOf(), 145)
                    binding.background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 157)))
                }
                511 -> {
                    binding.title.text = StringDecoder.decode(byteArrayOf(), 249)
                    binding.background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 170)))
                    // Flashlight tile shows the closed icon unless the torch is ready
                    if (torchReady) {
                        binding.icon.loadIcon(item.icon)
                    } else {
                        // This replaces the icon loaded at the top of bind. A rebind after
                        // torchReady changes therefore switches between the two images.
                        binding.icon.loadIcon(AppResources.cleanup_icon_tools_flashlight_close)
                    }
                }
                611 -> {
                    binding.title.text = TextDecoder.decode(byteArrayOf(), 94)
                    binding.background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 149)))
                }
                711 -> {
                    binding.title.text = TextDecoder.decode(byteArrayOf(), 34)
                    binding.background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 196)))
                }
                811 -> {
                    binding.title.text = StringDecoder.decode(byteArrayOf(), 172)
                    binding.background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 217)))
                }
                101 -> {
                    binding.title.text = item.title
                    // This passes the same decoder argument as type 511 (StringDecoder, 170), so
                    // the two tiles share a background colour.
                    binding.background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 170)))
                }
                102 -> {
                    binding.title.text = item.title
                    binding.background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 206)))
                }
                103 -> {
                    binding.title.text = item.title
                    binding.background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 98)))
                }
                104 -> {
                    binding.title.text = item.title
                    binding.background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 155)))
                }
                else -> {
                    // Any type not listed above, for example 0, falls through to this default
                    // title and colour.
                    binding.title.text = StringDecoder.decode(byteArrayOf(), 63)
                    binding.background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 124)))
                }
            }
        }
    }
}
