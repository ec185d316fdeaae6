package app.ad.manager

/** An ad failure: the app's [code] and [message], and the platform's own code and message. */
class AdError(val code: String, val message: String, val sdkCode: String, val sdkMessage: String) {
    /** [code], [sdkCode] and [sdkMessage] under the names that the SDK's event reports give them. */
    val name: String get() = code
    val detail: String get() = sdkCode
    val extra: String get() = sdkMessage
}
