/*
 * Binds MessageKey rows into the mine_item_menu_detail layout and sizes each row by its type. The
 * adapter only inflates the row. The holder's bind hands the item to the layout and then sets the
 * container height. Type 1 rows are taller and also load an image from the item's value into the
 * icon view. Every other type gets the shorter height and starts no image request.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mine.R
import app.mine.databinding.MineDetailBinding
import app.model.MessageKey
import app.core.di.AppComponentHolder.baseAppComponent
import com.base.lib.core.common.glide.GlideRequests
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import ui.binding.BindingAdapter

/**
 * 描述：用户信息适配器
 */
internal class MineDetailAdapter : BindingAdapter<MessageKey>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.mine_item_menu_detail, parent, false)
        return DetailViewHolder(itemView)
    }

    inner class DetailViewHolder(itemView: View) : BindingViewHolder<MessageKey>(itemView) {
        override fun bind(item: MessageKey) {
            // The cast assumes the inflated layout yields a MineDetailBinding, and any other
            // binding type fails here with ClassCastException.
            with(binding as MineDetailBinding) {
                this.item = item
                // Height is written onto the container's existing layout params. Adding 0.5 before
                // truncating rounds to the nearest pixel, so density 2.75 gives 60 × 2.75 + 0.5 =
                // 165.5, stored as 165.
                with(container.layoutParams) {
                    // Type 1 reuses the same 60dp pixel value as the corner radius, and shows the
                    // avatar drawable both while loading and when the load fails.
                    if (item.type == 1) {
                        // 60dp converted to pixels
                        height = (O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo0oOoOo(
                            byteArrayOf(), 7, baseAppComponent.context().resources
                        ).density * 60.0f + 0.5f).toInt()
                        (Glide.with(icon) as GlideRequests).load(item.value)
                            .placeholder(R.drawable.mine_icon_avatar)
                            .error(R.drawable.mine_icon_avatar)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    RoundedCorners(
                                        (O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo0oOoOo(
                                            byteArrayOf(), 7, baseAppComponent.context().resources
                                        ).density * 60.0f + 0.5f).toInt()
                                    )
                                )
                            )
                            .into(icon)
                    } else {
                        // 48dp converted to pixels
                        height = (O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo0oOoOo(
                            byteArrayOf(), 7, baseAppComponent.context().resources
                        ).density * 48.0f + 0.5f).toInt()
                    }
                }
            }
        }
    }
}
