/*
 * Binds Record items into rows with a check mark, an info text, a thumbnail and a badge, and
 * forwards taps to two listeners. Each holder registers its debounced clicks once, in init. A tap
 * on the whole row goes to the base class's itemClickListener, and a tap on rlCheck goes to
 * itemClickListener2. bind reads the shared store's storeLazy value every time it runs, so the
 * check state follows that store at bind time rather than any field of this adapter.
 */
package app.cleanup.adapter2

import app.base.adapter.binding.BaseBindingAdapter
import app.cleanup.R
import app.data.model.Record
import app.cleanup.databinding.DrarerioItemRecycledBinding
import app.job.ItemStore as StoreHolder
import app.text.DayCounter
import app.router.extensions.debouncedClicks
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import O00000O0.o0o0000o.oOooO00O.oOO0o0OO

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CleanupItemAdapter : BaseBindingAdapter<Record>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.drarerio_item_recycled, parent, false)
        return  CleanupViewHolder(itemView)
    }

    // Notified when the check area of an item is tapped
    var itemClickListener2: OnItemClickListener<Record>? = null
    fun interface OnItemClickListener<T> {
        fun onItemClick(view: View?, position: Int, item: T)
    }

    inner class CleanupViewHolder(itemView: View) : BaseBindingAdapter.BindingViewHolder(itemView) {

        init {
            // The listener is read when the tap happens, not when the holder is built, so a
            // listener assigned after holders exist still receives clicks.
            itemView.debouncedClicks { view ->
                itemClickListener?.let {
                    // Position is taken at tap time, so the item looked up in differ.currentList
                    // is the one the row shows now, not the one it was created for.
                    val position = layoutPosition
                    val item = differ.currentList[position] as Record
                    it.onItemClick(view, position, item)
                }
            }
            with(binding as DrarerioItemRecycledBinding) {
                rlCheck.debouncedClicks { view ->
                    itemClickListener2?.let {
                        val position = layoutPosition
                        val item = differ.currentList[position] as Record
                        it.onItemClick(view, position, item)
                    }
                }
            }

        }

        override fun bind(item: Record) {
            val liveItem = StoreHolder.getInstance().storeLazy.value
            with(binding as DrarerioItemRecycledBinding) {
                // A null store value counts as unchecked, and membership is decided by Record's
                // equality in contains.
                if (liveItem != null && liveItem.contains(item)) {
                    ivCheck.setBackgroundResource(R.drawable.drarerio_checkbox_selected)
                } else {
                    ivCheck.setBackgroundResource(R.drawable.drarerio_checkbox_unselected)
                }

                // When size is null, tvInfo is not set and keeps whatever text the view already
                // holds.
                item.size?.let {
                    val longVale = item.size.toLong()
                    tvInfo.setText(DayCounter.daysSince(item.size).toString() + StringDecoder.decryptString(byteArrayOf(),4))
                }
                oOO0o0OO.ooooOOOo(ivThumb).o0OoO00O().oo0oOO00(item.id).oOO0OO0o(ivThumb)

                // Visibility is set in both branches so a reused row never keeps the badge state
                // of an earlier item.
                if (item.url == TextDecoder.decode(byteArrayOf(), 40)) {
                    ivBadge.visibility = View.VISIBLE
                } else {
                    ivBadge.visibility = View.GONE
                }
            }
        }
    }

}
