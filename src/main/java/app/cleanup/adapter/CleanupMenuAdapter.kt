package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.binding.R
import app.cleanup.binding.databinding.CleanupItemBinding
import app.common.format.SizeFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.config.Attribute
import app.router.extensions.debouncedClicks
import ui.binding.BindingAdapter

/**
 * Adapter for Attribute rows; a row can be clicked only when its menuItem has a nonzero timestamp.
 */
class CleanupMenuAdapter : BindingAdapter<Attribute>() {

    /**
     * Inflates without attaching to parent, so the RecyclerView can add the view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(inflater.inflate(R.layout.cleanup_item_menu, parent, false))
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder<Attribute>(itemView) {

        init {
            // Reads layoutPosition at click time, so the listener gets the row's current index and
            // the item stored there in source.items.
            itemView.debouncedClicks { it ->
                itemClickListener?.onItemClick(it, layoutPosition, source.items[layoutPosition] as Attribute)
            }
        }

        override fun bind(data: Attribute) {
            val itemBinding = binding as CleanupItemBinding
            itemBinding.ivIcon.setBackgroundResource(data.code)
            val item = data.menuItem
            // A null menuItem and a zero timestamp fall into the same branch.
            if (item == null || item.timestamp == 0L) {
                itemBinding.tvName.text = data.name
                itemBinding.tvAction.text = StringDecoder.decode(byteArrayOf(), 205)
                itemBinding.tvAction.background = null
                // Both branches set clickability and the action background because recycled
                // holders keep the state of the row they showed before.
                itemView.isClickable = false
            } else {
                // The name is joined with a decoded string, then the formatted date and the
                // formatted time, with nothing added between them.
                itemBinding.tvName.text = StringBuilder()
                        .append(data.name)
                        .append(StringDecoder.decode(byteArrayOf(), 78))
                        .append(SizeFormatter.formatDate(item.timestamp))
                        .append(SizeFormatter.formatTime(item.timestamp))
                        .toString()
                itemView.isClickable = true
                itemBinding.tvAction.text = StringDecoder.decode(byteArrayOf(), 118)
                itemBinding.tvAction.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            }
            // Set in both branches.
            itemBinding.tvValue.text = data.value
        }

    }

}
