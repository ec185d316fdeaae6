/*
 * Mutable data class pairing a setting's name, enabled flag, optional CleanRecord and visibility
 * flag; its toString interleaves decoded text pieces with the four values in declaration order.
 */
package app.settings

import app.clean.model.CleanRecord
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as SecondaryDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 设置对象: 包含设置项的名称、是否启用、对应的清理项等信息
 * @property name 设置项名称
 * @property enabled 是否启用该设置项
 * @property target 对应的清理项
 */
data class Setting(
    var name: String = "",
    var enabled: Boolean = false,
    var target: CleanRecord? = null,
    var visible: Boolean = false,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 68)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 224)).append(enabled)
            .append(SecondaryDecoder.decode(byteArrayOf(), 127)).append(target)
            .append(SecondaryDecoder.decode(byteArrayOf(), 190)).append(visible)
        // The returned text comes from MessageFormatter.appendAndBuild, given the filled builder,
        // not from builder.toString() directly.
        return MessageFormatter.appendAndBuild(byteArrayOf(), 202, builder)
    }

}
