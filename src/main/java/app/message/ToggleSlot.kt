package app.message

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.media.model.MenuItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class ToggleSlot(
    var enabled: Boolean,
    val target: MenuItem,
    val token: DownloadInfo
) {
    /** Whether the kind of junk is selected for the clean. */
    val isSelected: Boolean
        get() = enabled

    /** The kind of junk under the name the junk detail page reads. */
    val item: MenuItem
        get() = target

    /** Selects the kind of junk for the clean, or leaves it out. */
    fun toggleChild() {
        enabled = !enabled
    }

    override fun equals(`object`: Any?): Boolean {
        if (this !== `object`) {
            if (`object` is ToggleSlot) {
                if ((this.enabled != `object`.enabled || this.target != `object`.target || this.token != `object`.token)) {
                    return false
                }
            } else {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = if (this.enabled) 1 else 0
        result = result * 31 + this.target.hashCode()
        result = result * 31 + this.token.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.apply {
            append(StringDecoder.decode(byteArrayOf(), 240)).append(this@ToggleSlot.enabled)
            append(TextDecoder.decode(byteArrayOf(), 225)).append(this@ToggleSlot.target)
            append(StringDecoder.decode(byteArrayOf(), 246)).append(this@ToggleSlot.token)
        }
        return MessageFormatter.appendSuffix(byteArrayOf(-12), 221, sb)
    }
}
