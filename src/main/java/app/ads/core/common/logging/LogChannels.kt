package app.ads.core.common.logging

import app.ads.core.common.shared.LogChannel

/** Writes [message] under [tag] at info level to the channel's log. */
fun LogChannel.info(tag: String, message: String) = logger.info(tag, message)
