package app.ads.core.common.shared

import ads.loader.AdSdkName
import app.logging.LogHelper

/** The app's log channels, each written through its logger. */
enum class LogChannel(val logger: LogHelper) {
    ADS(AdSdkName)
}
