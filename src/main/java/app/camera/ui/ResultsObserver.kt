/*
 * Observer that refills a ResultsScreen's surfaceListener list from each observed list, may
 * prepend a query item from SessionStore, shows either the empty view or the results view, and
 * hands the list to the adapter.
 */
package app.camera.ui

import androidx.lifecycle.Observer
import app.binding.holder.ResultsViewHolder
import app.results.ResultsScreen
import app.selection.model.MediaItem
import app.util.session.SessionStore

class ResultsObserver<T>(private val owner: ResultsScreen) : Observer<Any?> {

	override fun onChanged(data: Any?) {
		val list = data as MutableList<Any?>
		owner.surfaceListener.clear()
		
		if (SessionStore.instance == null) {
			SessionStore.instance = SessionStore(null)
		}
		val store = SessionStore.instance!!
		store.let {
			val selection = it.get(app.text.cipher.StringDecryptor.decryptString(byteArrayOf(), 170))
			// Only when the stored selection is 2 is the stored query cast to String and inserted
			// at index 0, which also changes the observed list itself.
			if (selection == 2) {
				val query = it.get(core.text.cipher.StringCipher.decryptString(byteArrayOf(), 238))
				val typedQuery = query as String
				list.add(0, MediaItem(title = typedQuery))
			}
		}
		
		val results = owner.surfaceListener
		results.addAll(list)
		
		// Visibility 0 is VISIBLE and 8 is GONE, so exactly one of the two views shows.
		if (results.isEmpty()) {
			val holder = owner.getBinding() as ResultsViewHolder
			val emptyView = holder.emptyView
			emptyView.setVisibility(0)
			
			val rv = holder.resultsView
			rv.setVisibility(8)
		} else {
			val holder = owner.getBinding() as ResultsViewHolder
			val emptyView = holder.emptyView
			emptyView.setVisibility(8)
			
			val rv = holder.resultsView
			rv.setVisibility(0)
		}
		
		ResultsScreen.getAdapter(owner).setItems(owner.surfaceListener)
		ResultsScreen.getAdapter(owner).notifyDataSetChanged()
	}
}
