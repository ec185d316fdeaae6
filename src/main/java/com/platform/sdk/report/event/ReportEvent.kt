package com.platform.sdk.report.event

/** The deep links that the main screen was opened with. */
enum class ReportEvent {
    DEEP_LINK_FIRST,
    DEEP_LINK_SECOND,
    DEEP_LINK_THIRD
}
