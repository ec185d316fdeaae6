package app.framework.base.android.core.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [list], with the inflater of its [context] for its rows. */
abstract class AppCore<VH : RecyclerView.ViewHolder, T>(context: Context, list: MutableList<T>?) : RecyclerView.Adapter<VH>() {
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val items: MutableList<T> = list ?: mutableListOf()

    fun getItemAt(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
