package app.util

/** The sink that the app's log lines are written to. */
object LogConfig {

    var current: LogSink? = null
        private set

    fun setSink(sink: LogSink) {
        current = sink
    }
}
