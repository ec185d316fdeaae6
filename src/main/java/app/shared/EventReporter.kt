package app.shared

/** The event tracker under the name the lottery page reports through. */
typealias EventReporter = app.bootstrap.EventDispatcher
