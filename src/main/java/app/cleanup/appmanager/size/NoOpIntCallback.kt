/*
 * Item-check listener for the adapter that ignores every checked position.
 */
package app.cleanup.appmanager.size

import app.cleanup.appmanager.AppCleanAdapter

class NoOpIntCallback : AppCleanAdapter.OnItemCheckListener {
    override fun onItemChecked(position: Int) {}
}
