package app.bootstrap.util.log

/** The log holder (its [app.crash.Toaster.Logger] is the tagged logger) under the name the withdraw page logs by. */
typealias Toaster = app.crash.Toaster
