/*
 * Stores a checkbox change in the adapter's state, then has the adapter recompute its selected
 * size.
 */
package app.cleanup.appmanager

import android.widget.CompoundButton

/**
 * Listener to handle user checking an application.
 */
class CheckedChangeListener(
    val owner: AppCleanAdapter,
    val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isCheck: Boolean) {
        // Keyed by name, so apps with equal names share one entry.
        owner.state.checkedByName[owner.apps.elementAt(position).name] = isCheck
        owner.updateSelectedSize()
    }
}
