package app.base.ui.binding.core.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over the rows handed to [submitList]; subclasses make and bind the rows' binding holders. */
abstract class BaseBindingAdapter<T>(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    private val items = ArrayList<T>()

    fun getItem(position: Int): T? = items.getOrNull(position)

    /** Shows [list] in place of the rows shown so far. */
    fun submitList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
