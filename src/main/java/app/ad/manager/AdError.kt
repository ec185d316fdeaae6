package app.ad.manager

/** An ad failure: the app's [code] and [message], and the platform's own code and message. */
class AdError(val code: String, val message: String, val sdkCode: String, val sdkMessage: String)
