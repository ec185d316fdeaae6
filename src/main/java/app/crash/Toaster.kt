package app.crash

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo

/** The crash helper's log holder: [Logger] is the app's tagged logger. */
object Toaster {
    val Logger = o0OoooOo
}
