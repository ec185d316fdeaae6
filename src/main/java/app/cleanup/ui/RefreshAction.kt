/*
 * Calling it refreshes the ListPanel list for the Toaster's owner and key.
 */
package app.cleanup.ui

import app.search.ui.ListPanel

/**
 * 목록 새로고침 액션
 */
class RefreshAction(val args: Toaster) : () -> Unit {
    override fun invoke() {
        ListPanel.refreshList(args.owner, args.key)
    }
}
