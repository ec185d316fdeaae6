package app.ads.common.sdk.api

/** The level that an ad log line is written at (the Android log priority of each). */
enum class LogLevel(val priority: Int) {
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6)
}
