// Stand-in for the ad platform SDK's start options.
package app.ad.sdk.config.core

/** The options the platform core starts with. */
class ChannelOptions(val debug: Boolean, val logEnabled: Boolean, val testMode: Boolean, val autoReport: Boolean) {

    /** Builds [ChannelOptions]. */
    class Builder {
        var debug = false
        var logEnabled = false
        var testMode = false
        var autoReport = false

        fun build() = ChannelOptions(debug, logEnabled, testMode, autoReport)
    }
}
