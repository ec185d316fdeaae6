package app.ralnotix.fm.common.util

/** The ad dialog's states under the name the withdraw page's handler matches them by. */
typealias BaseBinderMapper = app.http.request.model.UiState
