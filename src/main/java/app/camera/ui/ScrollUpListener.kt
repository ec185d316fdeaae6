/*
 * Steps a ResultsScreen's current position up by one, flags the UP direction and smooth-scrolls
 * the results list there.
 */
package app.camera.ui

import android.view.View
import app.binding.holder.ResultsViewHolder
import app.results.ResultsScreen

class ScrollUpListener(private val owner: ResultsScreen) : View.OnClickListener {

	override fun onClick(v: View) {
		owner.currentPosition -= 1
		var position = owner.currentPosition
		// From 0 the decrement gives -1, which is clamped and stored back as 0.
		if (position < 0) {
			position = 0
			owner.currentPosition = position
		}
		
		owner.scrollDirection = ResultsScreen.ScrollDirection.UP
		
		val holder = owner.getBinding() as ResultsViewHolder
		val rv = holder.resultsView
		rv.smoothScrollToPosition(position)
	}
}
