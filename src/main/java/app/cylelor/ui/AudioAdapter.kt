package app.cylelor.ui

import app.config.Selection

class AudioAdapter(
	cleanup: DocumentSortFragment
) : Function3<Boolean?, Selection, Int?, Unit> {
	// region Private Properties
	/** The screen whose item list and adapter are updated. */
	private val cleanup = cleanup
	// endregion
	// region Methods
	/**
	 * Inserts the items of [audioFile] right after [index] when [visible] is true,
	 * otherwise removes them, then hands the list to the adapter and refreshes it.
	 */
	override operator fun invoke(visible: Boolean?, audioFile: Selection, index: Int?): kotlin.Unit {
		val oldItems = cleanup.adapterItems
		if (visible!!) {
			oldItems.addAll((index!! + 1), audioFile.items)
		} else {
			oldItems.removeAll(audioFile.items)
		}
		cleanup.getAdapter().updateItems(oldItems)
		cleanup.getAdapter().notifyDataSetChanged()
	}
	// endregion
}
