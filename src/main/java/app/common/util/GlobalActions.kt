package app.common.util

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

/** The action run when the lottery's tip ad shows: it is logged. */
object GlobalActions {
    fun perform() {
        LogManager.getLogger("GlobalActions").log("tip ad shown")
    }
}
