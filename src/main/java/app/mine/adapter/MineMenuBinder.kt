/*
 * Turns Descriptor items into menu rows for a RecyclerView. Each row is inflated from one layout.
 * Its view holder passes debounced clicks to the adapter's item click listener, along with the
 * clicked position and item. bind gives the item to the data binding, then switches to the
 * dedicated icon for type 0 items.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.BindingAdapter
import com.app.module.mine.R
import com.app.module.mine.databinding.MineItemMenuApkBinding
import app.model.Descriptor
import app.router.extensions.debouncedClicks

class MineMenuBinder : BindingAdapter<Descriptor>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val binding = inflater.inflate(R.layout.mine_item_menu_apk, group, false)
        return MenuViewHolder(binding)
    }

    inner class MenuViewHolder(view: View) :
        BindingViewHolder<Descriptor>(view) {
        init {
            // layoutPosition is read when the click happens, not when the holder is built, so the
            // lookup in adapter.items matches the row's current place; without a listener nothing
            // is sent.
            view.debouncedClicks { v ->
                itemClickListener?.let {
                    val pos = layoutPosition
                    it.onItemClick(v, pos, this@MineMenuBinder.adapter.items[pos] as Descriptor)
                }
            }
        }

        /**
         * This method changes visibility only for type 0; nothing here resets ivDefault or ivIcon
         * for other types.
         */
        override fun bind(item: Descriptor) {
            val binding = binding as MineItemMenuApkBinding
            binding.setItem(item)
            // Type 0 entries swap the default image for the dedicated icon
            if (item.type == 0) {
                val resId = R.drawable.mine_icon_god_of_wealth
                binding.ivDefault.visibility = View.GONE
                binding.ivIcon.visibility = View.VISIBLE
                binding.ivIcon.setImageResource(resId)
            }
        }

    }
}
