/*
 * Passes an observed value to applySortMode only when the fragment's selectedIds contains it.
 */
package app.cylelor.ui

import androidx.lifecycle.Observer

class SelectionObserver3<T>(private val fragment: DocumentSortFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (fragment.selectedIds.contains(value)) {
            fragment.applySortMode(value!!)
        }
    }
}
