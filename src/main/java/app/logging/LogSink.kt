package app.logging

// ---------------- Logging Interface ----------------

interface LogSink {
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}
