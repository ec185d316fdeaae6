package app.main.ui.databinding

import android.view.View

/** A cleaning page's binding that has an empty state: its [emptyLayout] and the [emptyStateView] shown in it. */
interface CleanupPresenter {
    val emptyLayout: View
    val emptyStateView: EmptyStateView
}
