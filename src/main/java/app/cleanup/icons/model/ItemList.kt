/*
 * Holds a nullable item list whose toString puts a decoded prefix, the list's own text ("null"
 * when items is null) and a decoded suffix together.
 */
package app.cleanup.icons.model

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringBuilders
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

data class ItemList(var items: List<CleanupItem>?) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decryptString(byteArrayOf(), 158))
            .append(items)
        return StringBuilders.appendDecodedAndBuild(byteArrayOf(115), 90, builder)
    }
}
