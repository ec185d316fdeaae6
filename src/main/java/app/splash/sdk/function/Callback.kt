package app.splash.sdk.function

/** The splash SDK's callback: the app's one-result callback. */
typealias Callback = app.media.model.ResultCallback<Any?>
