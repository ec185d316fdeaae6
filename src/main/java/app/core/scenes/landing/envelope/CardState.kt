/*
 * Binds PrioritizedEntry items to list rows. onCreateViewHolder inflates one row layout and caches
 * its two text views in the holder, and onBindViewHolder copies the entry's name and value into
 * them.
 */
package app.core.scenes.landing.envelope

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.scenes.R
import app.message.PrioritizedEntry
import com.drakeet.multitype.ItemViewBinder

/** Row of a card's landing list: the entry's name and value; [selected] marks every row as selected. */
class CardState : ItemViewBinder<PrioritizedEntry, CardState.ViewHolder>() {
    /**
     * One flag for the whole binder, not for each item. It is read only in onBindViewHolder, so a
     * change shows only on rows bound after it.
     */
    var selected: Boolean = false

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val valueView: TextView = itemView.findViewById(R.id.tv_value)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.scenes_item_landing_envelope, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PrioritizedEntry) {
        holder.nameView.text = item.name
        holder.valueView.text = item.value
        holder.itemView.isSelected = selected
    }
}
