/*
 * Picks the JSON name for a Gson field from the value of a ConfigKey annotation on it (imported as
 * BaseBinderMapper). That value is checked against several groups of constant cases, with
 * FieldNameMapper.mapName tried between the first group and the rest. The first non-null match
 * becomes the name. If no annotation produces a name, the field's own Java name is used.
 */
package app.ads.config

import app.ads.config.ConfigKey as BaseBinderMapper
import app.console.config.FieldNameMapper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.feed.request.CoroutineUtils
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class AnnotatedFieldNamingStrategy : FieldNamingStrategy {
    override fun translateName(field: Field): String {
        // Annotations are scanned in order, and a ConfigKey whose value matches nothing does not
        // end the loop, so a later annotation can still supply the name.
        for (annotation in CoroutineUtils.asIterable(field.declaredAnnotations)) {
            if (annotation is BaseBinderMapper) {
                val value = annotation.value
                // Each table is tried in turn until one of them knows the key.
                val name = when (value.hashCode()) {
                    97 -> if (value == StringDecoder.decryptString(byteArrayOf(), 110)) decodeXorChain(byteArrayOf(), 12, 81) else null
                    98 -> if (value == StringDecoder.decryptString(byteArrayOf(), 26)) decodeXorChain(byteArrayOf(), 10, 243) else null
                    99 -> if (value == StringDecoder.decryptString(byteArrayOf(), 250)) decodeXorChain(byteArrayOf(), 9, 138) else null
                    100 -> if (value == StringDecoder.decryptString(byteArrayOf(), 165)) decodeXorChain(byteArrayOf(), 10, 39) else null
                    else -> null
                } ?: FieldNameMapper.mapName(value) ?: when (value.hashCode()) {
                    3459 -> if (value == StringDecoder.decryptString(byteArrayOf(), 162)) decodeXorChain(byteArrayOf(), 8, 165) else null
                    3490 -> if (value == StringDecoder.decryptString(byteArrayOf(), 25)) decodeXorChain(byteArrayOf(), 13, 158) else null
                    3521 -> if (value == StringDecoder.decryptString(byteArrayOf(), 131)) decodeXorChain(byteArrayOf(), 8, 50) else null
                    else -> null
                } ?: when (value.hashCode()) {
                    3552 -> if (value == StringDecoder2.decryptString(byteArrayOf(), 183)) decodeXorChain(byteArrayOf(), 10, 194) else null
                    3583 -> if (value == StringDecoder.decryptString(byteArrayOf(), 50)) decodeXorChain(byteArrayOf(), 6, 223) else null
                    else -> null
                } ?: when (value.hashCode()) {
                    3614 -> if (value == StringDecoder2.decryptString(byteArrayOf(), 230)) decodeXorChain(byteArrayOf(), 7, 31) else null
                    3645 -> if (value == StringDecoder.decryptString(byteArrayOf(), 241)) decodeXorChain(byteArrayOf(), 8, 46) else null
                    else -> null
                }
                // name is null only when every table and the mapper missed for this annotation's
                // value.
                if (name != null) {
                    return name
                }
            }
        }
        return field.name
    }

    // Undoes the chained XOR over the bytes up to lastIndex, then the key on the first byte.
    private fun decodeXorChain(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // The walk runs from lastIndex down to 1 so each byte is XORed with its still-encoded
        // neighbour, for example [a, a^b] with lastIndex 1 becomes [a, b].
        for (i in lastIndex downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The array is changed in place, and the String is built from the whole array.
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
