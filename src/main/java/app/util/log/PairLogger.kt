/*
 * Writes two strings, joined by one space, to a single shared logger created once when the object
 * initializes.
 */
package app.util.log

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

object PairLogger {
    @JvmField
    val logger: LogManager.Logger = LogManager.getLogger(
        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 32)
    )

    @JvmStatic
    fun logPair(first: String, second: String) {
        logger.log("$first $second")
    }
}
