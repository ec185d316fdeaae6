package app.log

/** Forwards to the app's log functions in app.log3. */
object Logger {
    fun logVerbose(tag: String, message: String) = app.log3.logVerbose(tag, message)

    fun logError(tag: String, message: String) = app.log3.logError(tag, message)

    fun logDebug(tag: String, message: String) = app.log3.logDebug(tag, message)

    fun log(tag: String, message: String) = app.log3.logDebug(tag, message)
}
