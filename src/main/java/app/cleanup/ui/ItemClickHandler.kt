/*
 * RecyclerView item click listener that only logs an event and ignores the parent, view and
 * position.
 */
package app.cleanup.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.EventReporter
import ui.base.OnItemClickListener

object ItemClickHandler : OnItemClickListener {

    override fun onItemClick(parent: RecyclerView, view: View, position: Int) {
        EventReporter.instance.logEvent()
    }
}
