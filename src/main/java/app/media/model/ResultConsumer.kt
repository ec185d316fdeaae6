package app.media.model

/** The one-result callback, taking any result, under the name the news loaders use. */
typealias ResultConsumer = ResultCallback<Any>
