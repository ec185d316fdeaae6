package app.core.base.model

/** The config response that FlagObserver waits for: another name of the app's [app.network.model.ApiResponse]. */
typealias GuideView = app.network.model.ApiResponse<*>
