package app.core.module.ad.util.log

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

/** The ad module's log, written through the tagged logger; [level] is the lowest level written (1 debug, 3 warning). */
object AdLog {
    @JvmField
    var level: Int = 1

    private val log = LogManager.getLogger("AdLog")

    fun d(message: String) = log.debug(message)

    fun w(message: String) = log.warn(message)
}
