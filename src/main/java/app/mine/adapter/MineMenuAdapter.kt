/*
 * Binds MessageItem rows into the mine_item_menu layout, where each row shows either a static icon
 * or an animation chosen by the item's type. The holder attaches a debounced click once when it is
 * created. On each bind, type codes 0 to 5 are routed into showAnimation or showIcon, and each of
 * these leaves one of the two views visible.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.mine.R
import app.mine.databinding.MineMenuBinding
import app.model.MessageItem
import app.router.extensions.debouncedClicks
import ui.binding.BindingAdapter

/**
 * 描述：个人中心菜单列表适配器
 */
internal class MineMenuAdapter : BindingAdapter<MessageItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.mine_item_menu, parent, false)
        return MenuViewHolder(itemView)
    }

    inner class MenuViewHolder(itemView: View) : BindingViewHolder<MessageItem>(itemView) {

        init {
            // Registered once per holder rather than per bind, and the position and item are read
            // at click time, so a recycled holder reports its current row.
            itemView.debouncedClicks {
                // Does nothing when no listener is set; the item is looked up in the differ's
                // current list by layoutPosition.
                itemClickListener?.onItemClick(it, layoutPosition, differ.currentList[layoutPosition] as MessageItem)
            }
        }

        fun showAnimation(animation: String, imageAssetsFolder: String) {
            with(binding as MineMenuBinding) {
                iconView.isVisible = false
                lottieView.isVisible = true
                // The assets folder is set before the animation name is passed in.
                lottieView.imageAssetsFolder = imageAssetsFolder
                lottieView.setAnimation(animation)
            }
        }

        fun showIcon(@DrawableRes res: Int) {
            with(binding as MineMenuBinding) {
                lottieView.isVisible = false
                iconView.isVisible = true
                iconView.setImageResource(res)
            }
        }

        override fun bind(item: MessageItem) {
            (binding as MineMenuBinding).item = item
            // Types outside 0 to 5 match no branch, so the row keeps whichever view the previous
            // bind left visible.
            when (item.type) {
                0 -> showAnimation(
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 220),
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 225)
                )
                1 -> showIcon(R.drawable.mine_icon_lottery_card)
                2 -> showAnimation(
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 14),
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 240)
                )
                3 -> showIcon(R.drawable.mine_icon_phrase)
                4 -> showIcon(R.drawable.mine_icon_setting)
                5 -> showIcon(R.drawable.mine_icon_about)
            }
        }
    }

}
