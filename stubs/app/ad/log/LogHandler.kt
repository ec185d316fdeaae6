// Stand-in for the ad SDK's log switch: keeps the log level the app sets.
package app.ad.log

/** The ad SDK's log level. */
class LogHandler private constructor() {
    @Volatile
    var activeFlag: Int = 0
        private set

    fun setActiveFlag(level: Int) {
        activeFlag = level
    }

    companion object {
        private val shared by lazy { LogHandler() }

        @JvmStatic
        fun getInstance(): LogHandler = shared
    }
}
