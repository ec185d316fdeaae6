/*
 * Enables or disables the fragment's delete and select-all buttons from the observed list: an
 * empty list makes both unclickable and half transparent, while any other list restores clicks and
 * full opacity.
 */
package app.cylelor.ui

import androidx.lifecycle.Observer

class ListEmptyObserver(private val binding: VideoCleanFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Throws for null or a value that is not a List.
        val items = value as List<*>

        if (items.isEmpty()) {
            binding.getBinding().deleteButton.apply {
                isClickable = false
                alpha = 0.5f
            }
            binding.getBinding().selectAllButton.apply {
                isClickable = false
                alpha = 0.5f
            }
        } else {
            binding.getBinding().deleteButton.apply {
                isClickable = true
                alpha = 1.0f
            }
            binding.getBinding().selectAllButton.apply {
                isClickable = true
                alpha = 1.0f
            }
        }
    }
}
