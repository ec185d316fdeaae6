/*
 * Loading this object makes two TextDecoder calls and keeps neither result.
 */
package app.console.config

import O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O as TextDecoder

internal object StartupConfig {
    init {
        TextDecoder.oOooO00O(byteArrayOf(), 119)
        TextDecoder.oOooO00O(byteArrayOf(), 209)
    }
}
