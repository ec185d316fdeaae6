/*
 * Holds the argument keys that route handlers attach to a navigation. Both keys are computed once,
 * when the object is first accessed, by passing byte arrays and numeric arguments to one decoder
 * class imported here under three names. PostcardNavigator reads SERIALIZABLE_KEY as the extra
 * name for the parsed request, so code that reads that extra should resolve the key through this
 * object.
 */
package app.route.context

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as BytesDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringTable
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * Keys for the arguments passed along with a route.
 */
object RouteKeys {
    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this value is set
     * before the init block starts.
     */
    val STRING_KEY = StringTable.decode(byteArrayOf(), 133)

    /** Key for binding a Serializable object. */
    val SERIALIZABLE_KEY: String

    /**
     * SERIALIZABLE_KEY has no initialiser, so this block must assign it exactly once, or Kotlin
     * rejects the object.
     */
    init {
        // Every value is decoded on initialisation; only SERIALIZABLE_KEY is kept.
        val charset = Charsets.UTF_8
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 105) }, charset)
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 88) }, charset)
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 88) }, charset)
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 25) }, charset)
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 18) }, charset)
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 243) }, charset)
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 248) }, charset)
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 70) }, charset)
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 71) }, charset)
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 214) }, charset)
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 67) }, charset)
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 89) }, charset)
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 229) }, charset)
        String(byteArrayOf().also { BytesDecoder.decodeInPlace(it, 243) }, charset)
        StringTable.decode(byteArrayOf(), 163)
        SERIALIZABLE_KEY = StringDecoder.decode(byteArrayOf(), 245)
        StringTable.decode(byteArrayOf(), 103)
    }
}
