package app.base

/** The view model base with its coroutine [app.ui.base.BaseViewModel.launch], under the name the news pages use. */
typealias BaseViewModel = app.ui.base.BaseViewModel
