package app.main.core.base

/** The view model base with its coroutine [app.ui.base.BaseViewModel.launch], under the name the DP news page uses. */
typealias DrawFeedPage = app.ui.base.BaseViewModel
