package app.ads.common.sdk.logging

import ads.loader.AdSdkName
import app.ads.common.sdk.api.LogLevel
import app.logging.AppLogger

/** Writes [message] under [tag] at this level to the ad SDK's log. */
fun LogLevel.log(tag: String, message: String) {
    AppLogger.getInstance().log(priority, AdSdkName.getTag(), "$tag,$message", null)
}
