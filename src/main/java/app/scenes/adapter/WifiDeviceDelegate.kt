/*
 * Shows TokenPair items as rows whose title is the pair's second value; this holder adds no click
 * handling.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.R
import app.binding.views.WifiDeviceItemViews
import app.message.TokenPair
import ui.binding.BindingAdapter

class WifiDeviceDelegate : BindingAdapter<TokenPair>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.scenes_item_wifi_device, parent, false)
        return WifiDeviceViewHolder(itemView)
    }

    inner class WifiDeviceViewHolder(itemView: View) : BindingViewHolder<WifiDeviceItemViews>(itemView) {

        /**
         * Only the title is set, so the pair's first value does not appear in the row.
         */
        override fun bind(item: TokenPair) {
            (binding as WifiDeviceItemViews).title.text = item.second
        }

    }

}
