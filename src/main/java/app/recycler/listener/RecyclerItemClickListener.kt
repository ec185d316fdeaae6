package app.recycler.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Told when a row of a list is clicked: the list, the row's view and its position. */
interface RecyclerItemClickListener {
    fun onItemClick(rc: RecyclerView, v: View, pos: Int)
}
