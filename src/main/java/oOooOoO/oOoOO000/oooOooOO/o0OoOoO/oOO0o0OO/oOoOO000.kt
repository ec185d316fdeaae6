package oOooOoO.oOoOO000.oooOooOO.o0OoOoO.oOO0o0OO

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.share.model.ShareMessage
import app.share.model.ViewSnapshot
import com.android.client.app.R
import lib.ui.widget.refresh.ItemClickListener

/**
 * The row adapter of the news list page: [ooooOOOo] holds the rows, [OooOO0o] replaces them and [o0O0o0] adds a
 * page. A news row shows its title and author and hands its view to the feed item's binder under [key] (the page's
 * channel), which registers it for the feed's clicks and impressions.
 */
class oOoOO000(private val key: String) : ItemClickListener.ItemAdapter<oOoOO000.RowHolder>() {

    @JvmField
    val ooooOOOo: MutableList<Any> = ArrayList()

    fun OooOO0o(items: List<Any>) {
        ooooOOOo.clear()
        ooooOOOo.addAll(items)
        notifyDataSetChanged()
    }

    fun o0O0o0(items: List<Any>) {
        val start = ooooOOOo.size
        ooooOOOo.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    override fun getItemCount(): Int = ooooOOOo.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.news_item_text, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val message = ooooOOOo[position] as? ShareMessage ?: return
        holder.title.text = message.summary
        // the feed loader keeps the item's author in url
        holder.source.text = message.url
        message.viewBinder?.accept(ViewSnapshot(key, holder.itemView, listOf(holder.itemView), emptyList()))
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.news_item_title)
        val source: TextView = view.findViewById(R.id.news_item_source)
    }
}
