/*
 * Supplies the ViewModelStore of the fragment's host activity, so view models come from the
 * activity's store.
 */
package app.cleanup.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached when
        // invoked.
        val requireActivity = fragment.requireActivity()
        val viewModelStore = requireActivity.viewModelStore
        return viewModelStore
    }
}
