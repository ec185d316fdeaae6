/*
 * Watches a list value and switches the fragment's empty view and retry button between a dimmed
 * state at half opacity when the list is empty and full opacity when it is not.
 */
package app.cylelor.ui

import androidx.lifecycle.Observer
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter

class EmptyStateObserver<T>(private val presenter: CleanupFragment): Observer<T> {
    override fun onChanged(item: T) {
        // T is unconstrained, so any value that is not a List throws ClassCastException here
        // instead of reaching the branches below.
        item as List<*>

        if(item.isEmpty()) {
            presenter.binding.emptyView.apply {
                isClickable = false
                alpha = 0.5f
            }
            presenter.binding.retryButton.apply {
                MessageFormatter.applyStyle(byteArrayOf(), 161, this, false)
                alpha = 0.5f
            }
        } else {
            presenter.binding.emptyView.apply {
                MessageFormatter.applyStyle(byteArrayOf(), 40, this, true)
                alpha = 1f
            }
            presenter.binding.retryButton.apply {
                isClickable = true
                MessageFormatter.applyAlpha(byteArrayOf(), 20, this, 1f)
            }
        }
    }
}
