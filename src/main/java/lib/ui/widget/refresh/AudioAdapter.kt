package lib.ui.widget.refresh

import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.LoadState

/** The layout that loads more: holds the load state and hears the list's scrolls. */
interface AudioAdapter {
    var loadState: LoadState

    fun onScrolled(view: View, dx: Int, dy: Int)
}
