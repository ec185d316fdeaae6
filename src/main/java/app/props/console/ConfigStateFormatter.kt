/*
 * Turns a FeedConfig.Section into one line of text made of its name, value and detail. When the
 * section has keys, they are appended, joined through StringNullCheck.
 */
package app.props.console

import app.ads.config.FeedConfig
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

/**
 * A null or empty key list takes the short form, so the !! is only reached after the null check.
 */
private val ConfigStateFormatter: (FeedConfig.Section) -> String = { s ->
    val keysList = s.keys()
    if (keysList.isNullOrEmpty()) {
        "${s.name()}:${s.value()}${TextDecoder.decode(byteArrayOf(), 69)}${s.detail()}]"
    } else {
        "${s.name()}:${s.value()}${StringDecoder.decode(byteArrayOf(), 119)}${s.detail()}${StringDecoder.decode(byteArrayOf(), 117)}${s.keys()!!.joinToString(TextDecoder.decode(byteArrayOf(), 99), transform = StringNullCheck)})"
    }
}
