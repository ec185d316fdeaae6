package lib.ui.widget.refresh

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.LoadState
import androidx.recyclerview.widget.RecyclerView

/** Told the load state of a load-more list, to show it in the list's footer. */
fun interface ItemClickListener {
    fun onLoadStateChanged(loadState: LoadState)

    /** Adapter of a load-more list: knows the layout that loads and who shows the load state. */
    abstract class ItemAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
        var parentLoad: AudioAdapter? = null
        var listener: ItemClickListener? = null
    }
}
