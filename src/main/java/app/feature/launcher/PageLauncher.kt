package app.feature.launcher

import android.content.Context
import app.feed.request.CoroutineUtils
import app.ui.cleanup.dialog2.CleanupFailureDialog

/**
 * Opens the pages that the tools grid names by number (30, 31 and 34). The tree routes no page by
 * these numbers, so each one ends in the grid's failure dialog, as a tool that can't open does.
 */
class PageLauncher private constructor() {

    fun open(context: Context, page: Int) {
        CleanupFailureDialog.showFailureDialog(context)
    }

    companion object {
        private val instanceLazy = CoroutineUtils.createLazy { PageLauncher() }

        fun getInstance(): PageLauncher = instanceLazy.value
    }
}
