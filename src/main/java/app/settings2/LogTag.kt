package app.settings2

import app.logging.LogHelper

object LogTag : LogHelper() {
    @JvmField
    var KEY: String = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 44)

    override fun getTag(): String = KEY

    /** This log, under the name the feed loaders log their ad steps to. */
    val AD: LogTag get() = this

    /** This log, under the name the web pages log their loads to. */
    val WEB: LogTag get() = this

    /** This log, under the name the DP news page logs its steps to. */
    val NEWS: LogTag get() = this

    /** This log, under the name the news list page logs its loads to. */
    @JvmField
    val LIST: LogHelper = this
}
