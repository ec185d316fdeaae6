package lib.ui.widget.refresh

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.LoadState

/** The list inside a load-more layout: tells whether its end is reached and shows the load state. */
interface AppNotifyAdapter {
    fun canLoad(): Boolean

    fun setLoadState(loadState: LoadState)

    fun setParentLoad(parentLoad: AudioAdapter)
}
