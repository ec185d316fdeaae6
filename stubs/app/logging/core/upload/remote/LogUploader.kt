// Stand-in for the logging SDK's remote uploader: there is no log server, so it keeps its key and
// started state and sends nothing.
package app.logging.core.upload.remote

/** Uploads the app's logs under [logKey] once started. */
class LogUploader private constructor() {
    @Volatile
    var logKey: String = ""

    @Volatile
    var started = false
        private set

    fun start() {
        started = true
    }

    companion object {
        private val shared by lazy { LogUploader() }

        @JvmStatic
        fun getInstance(): LogUploader = shared
    }
}
