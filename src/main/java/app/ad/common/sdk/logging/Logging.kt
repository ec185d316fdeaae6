package app.ad.common.sdk.logging

import app.logging.LogHelper

/** Logs [message] at error level under [tag] (the ad provider's form of [LogHelper.error]). */
fun LogHelper.error(tag: String, message: String) = error(tag, message, null)
