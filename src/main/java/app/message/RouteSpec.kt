/*
 * Describes a route by a required name and label plus three optional AudioAdapter slots. equals
 * and hashCode work over all five fields. toString labels each field and passes the builder to
 * MessageFormatter to finish the text.
 */
package app.message

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.message.IntPair as AudioAdapter

class RouteSpec(
    val name: String,
    val label: String,
    val primary: AudioAdapter?,
    val secondary: AudioAdapter?,
    val tertiary: AudioAdapter?
) {
    override fun equals(`object`: Any?): Boolean {
        if (this !== `object`) {
            if (`object` is RouteSpec) {
                // Equality of the three slots delegates to AudioAdapter's own equals, so two specs
                // match only as far as that type defines equality.
                if ((this.name != `object`.name || this.label != `object`.label || this.primary != `object`.primary || this.secondary != `object`.secondary || this.tertiary != `object`.tertiary)) {
                    return false
                }
            } else {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = this.name.hashCode()
        result = result * 31 + this.label.hashCode()
        // A null slot adds 0 but still multiplies in. With all three slots null, the result is
        // (nameHash*31 + labelHash)*29791, because 31 cubed is 29791. Slot order therefore changes
        // the hash.
        result = result * 31 + (if (this.primary != null) this.primary.hashCode() else 0)
        result = result * 31 + (if (this.secondary != null) this.secondary.hashCode() else 0)
        result = result * 31 + (if (this.tertiary != null) this.tertiary.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.apply {
            append(TextDecoder.decode(byteArrayOf(), 38)).append(this@RouteSpec.name)
            append(StringDecoder.decode(byteArrayOf(), 1)).append(this@RouteSpec.label)
            append(TextDecoder.decode(byteArrayOf(), 143)).append(this@RouteSpec.primary)
            append(TextDecoder.decode(byteArrayOf(), 195)).append(this@RouteSpec.secondary)
            append(StringDecoder.decode(byteArrayOf(), 195)).append(this@RouteSpec.tertiary)
        }
        return MessageFormatter.appendClosing(byteArrayOf(), 28, sb)
    }
}
