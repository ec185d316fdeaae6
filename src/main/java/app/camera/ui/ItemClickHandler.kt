/*
 * Singleton item listener that ignores the clicked view and position and only asks the shared
 * EventReporter instance to log an event.
 */
package app.camera.ui

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.cache.EventReporter
import app.recycler.listener.RecyclerItemClickListener

object ItemClickHandler : RecyclerItemClickListener {

	override fun onItemClick(rc: RecyclerView, v: View, pos: Int) {
		val reporter = EventReporter.instance
		reporter.logEvent()
	}
}
