package app.privacy.config.type

/** The kinds of event the SDK set-up reports. */
enum class ReportType { SDK_INIT }
