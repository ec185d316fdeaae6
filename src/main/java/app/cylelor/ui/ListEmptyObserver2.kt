package app.cylelor.ui

import androidx.lifecycle.Observer
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ViewSetter

/**
 * Makes the binding's two action views usable or dimmed, depending on whether
 * the observed list is empty.
 */
class ListEmptyObserver2<T>(
	holder: HomeFragment
) : Observer<T> {
	private val holder: HomeFragment = holder
	/**
	 * Disables and dims the action views for an empty list and restores them otherwise.
	 *
	 * @param data the observed list
	 */
	public override fun onChanged(data: T) {
		val isEmpty = (data as MutableList<*>).isEmpty()
		if (isEmpty) {
			holder.getBinding().actionButton.setClickable(false)
			ViewSetter.applyAlpha(byteArrayOf(), 187, holder.getBinding().actionButton, 0.5f)
			ViewSetter.applyClickable(byteArrayOf(), 16, holder.getBinding().secondaryButton, false)
			ViewSetter.applyAlpha(byteArrayOf(), 51, holder.getBinding().secondaryButton, 0.5f)
		} else {
			holder.getBinding().actionButton.setClickable(true)
			holder.getBinding().actionButton.setAlpha(1.0f)
			ViewSetter.applyClickable(byteArrayOf(), 43, holder.getBinding().secondaryButton, true)
			ViewSetter.applyAlpha(byteArrayOf(), 202, holder.getBinding().secondaryButton, 1.0f)
		}
	}
}
