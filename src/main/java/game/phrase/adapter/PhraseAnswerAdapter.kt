/*
 * Shows a nullable list of Setting items as rows of an image and a label, and passes row clicks to
 * an optional listener. Binding writes the position into each item's count and picks the selected
 * or normal answer image from its enabled flag. The view holder is an inner class so its click
 * handler can read the adapter's current items and listener.
 */
package game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.chart.model.Setting
import app.router.extensions.debouncedOnClick
import com.game.phrase.core.R

class PhraseAnswerAdapter(var items: List<Setting>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, clicks reach the holder but go nowhere.
     */
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as AnswerViewHolder
        val item = items?.get(position)
        // Remember the position the item is bound to
        item?.count = position
        holder.textView.text = item?.label
        // A null item or a false enabled flag both fall through to the normal image, and a null
        // item leaves the text empty.
        if (item?.enabled == true) {
            holder.imageView.setImageResource(R.drawable.phrase_icon_answer_sel)
        } else {
            holder.imageView.setImageResource(R.drawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, item: Setting?)
    }

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var imageView: AppCompatImageView = view.findViewById(R.id.item_phrase_answer_iv)
        var textView: AppCompatTextView = view.findViewById(R.id.item_phrase_answer_tv)

        init {
            // The handler is registered once when the holder is created, so rebinding a recycled
            // holder adds no extra handlers.
            view.debouncedOnClick(this)
        }

        override fun onClick(v: View) {
            // The position is read at click time from layoutPosition, and the item is looked up in
            // the adapter's current list, giving null while that list is null.
            itemClickListener?.onItemClick(v, layoutPosition, items?.get(layoutPosition))
        }
    }
}
