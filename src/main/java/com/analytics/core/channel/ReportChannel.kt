package com.analytics.core.channel

/** Where an analytics report goes. */
enum class ReportChannel {
    DEFAULT
}
