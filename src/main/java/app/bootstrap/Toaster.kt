package app.bootstrap

/** The log holder (its [app.crash.Toaster.Logger] is the tagged logger) under the name the about page logs by. */
typealias Toaster = app.crash.Toaster
