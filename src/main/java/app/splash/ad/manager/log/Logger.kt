package app.splash.ad.manager.log

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

/** The splash ad manager's log, written through the tagged logger. */
class Logger private constructor() {
    private val log = LogManager.getLogger("SplashAd")

    fun d(message: String) = log.debug(message)

    companion object {
        private val shared by lazy { Logger() }

        @JvmStatic
        fun getInstance(): Logger = shared
    }
}
