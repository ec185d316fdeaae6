/*
 * Binds a nullable list of RangeLabel items into rows that each hold an icon and a text view, and
 * reports zero rows while the list is null. Every bind writes the row position into the item's
 * score, then chooses the icon image and which views show from the item's label, enabled flag and
 * note. View holders are inflated from one layout and only look up the two views the bind step
 * toggles.
 */
package game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.chart.model.RangeLabel
import com.game.phrase.core.R

class PhraseAdapter(var phrases: List<RangeLabel>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return phrases?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PhraseViewHolder
        val item = phrases?.get(position)
        // A null item shows the icon and hides the text, but sets no image, so the icon keeps
        // whatever image the recycled view last had.
        if (item == null) {
            holder.iconView.visibility = VISIBLE
            holder.textView.visibility = GONE
            return
        }
        // Remember the position the item is bound to
        item.score = position
        // A null or empty label hides both views whatever the enabled flag says.
        if (TextUtils.isEmpty(item.label)) {
            holder.iconView.visibility = GONE
            holder.textView.visibility = GONE
        } else {
            holder.iconView.visibility = VISIBLE
            // Enabled rows use the selected icon and show the note as text, hiding the text when
            // the note is empty; disabled rows show the label with the normal icon.
            if (item.enabled) {
                holder.iconView.setImageResource(R.drawable.phrase_icon_text_sel)
                if (TextUtils.isEmpty(item.note)) {
                    holder.textView.visibility = GONE
                } else {
                    holder.textView.visibility = VISIBLE
                    holder.textView.text = item.note
                }
            } else {
                holder.textView.visibility = VISIBLE
                holder.textView.text = item.label
                holder.iconView.setImageResource(R.drawable.phrase_icon_text_nor)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase, parent, false)
        return PhraseViewHolder(view)
    }

    class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: AppCompatImageView = view.findViewById(R.id.item_phrase_iv)
        val textView: AppCompatTextView = view.findViewById(R.id.item_phrase_tv)
    }
}
