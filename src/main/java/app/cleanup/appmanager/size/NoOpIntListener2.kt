/*
 * Adapter item-check listener whose callback discards the checked position entirely.
 */
package app.cleanup.appmanager.size

import app.cleanup.appmanager.AppCleanAdapter

class NoOpIntListener2 : AppCleanAdapter.OnItemCheckListener {
    override fun onItemChecked(position: Int) {}
}
