package app.cylelor.ui

import androidx.lifecycle.Observer

/**
 * 觀察數值變更；數值屬於 [CleanupPresenter.itemIds] 時，
 * 呼叫 [CleanupPresenter.updateSelectedVisual]。
 *
 * @param host 宿主
 */
class SelectionObserver2<T>(val host: CleanupPresenter) : Observer<T> {
	override fun onChanged(value: T) {
		val opMode = value as Int?
		if (host.itemIds.contains(opMode)) {
			host.updateSelectedVisual(opMode!!)
		}
	}
}
