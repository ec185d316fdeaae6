package app.logging.ext

import ads.loader.AdSdkName
import app.logging.LogHelper

/** Logs [message] at info level through the ad SDK's logger (the callers' `LogHelper.info(tag, message)`). */
fun LogHelper.Companion.info(tag: String, message: String) = AdSdkName.info(tag, message)
