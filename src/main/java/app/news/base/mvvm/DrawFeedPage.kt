package app.news.base.mvvm

/** The view model base with its coroutine [app.ui.base.BaseViewModel.launch], under the name the content feed page uses. */
typealias DrawFeedPage = app.ui.base.BaseViewModel
