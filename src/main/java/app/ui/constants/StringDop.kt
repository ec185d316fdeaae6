/*
 * A singleton whose init block makes a fixed run of decoder calls, each given an empty byte array
 * and an integer, and keeps none of the results. Both aliases, TextDecoder and StringDecoder,
 * import the same class, so the alternation only changes which method is called: decode or
 * decryptString. The calls run once, in the order written, the first time StringDop is touched. An
 * exception from any call escapes class initialization, and the JVM then reports the object as
 * failing to initialize.
 */
package app.ui.constants

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * Singleton whose initialization runs the string decoders below
 */
object StringDop {
    
    // Class-level initialization triggers decoding
    init {
        // Each call's return value is dropped, so only effects inside the decoder class can matter
        // here.
        StringDecoder.decryptString(
            byteArrayOf(), 53
        )
        TextDecoder.decode(
            byteArrayOf(), 13
        )
        StringDecoder.decryptString(
            byteArrayOf(), 81
        )
        TextDecoder.decode(
            byteArrayOf(), 162
        )
        StringDecoder.decryptString(
            byteArrayOf(), 61
        )
        StringDecoder.decryptString(
            byteArrayOf(), 122
        )
        StringDecoder.decryptString(
            byteArrayOf(), 40
        )
        TextDecoder.decode(
            byteArrayOf(), 129
        )
        StringDecoder.decryptString(
            byteArrayOf(), 21
        )
        TextDecoder.decode(
            byteArrayOf(), 136
        )
        TextDecoder.decode(
            byteArrayOf(), 154
        )
        TextDecoder.decode(
            byteArrayOf(), 34
        )
        StringDecoder.decryptString(
            byteArrayOf(), 100
        )
        StringDecoder.decryptString(
            byteArrayOf(), 135
        )
        StringDecoder.decryptString(
            byteArrayOf(), 142
        )
        TextDecoder.decode(
            byteArrayOf(), 71
        )
        StringDecoder.decryptString(
            byteArrayOf(), 123
        )
        TextDecoder.decode(
            byteArrayOf(), 99
        )
        TextDecoder.decode(
            byteArrayOf(), 103
        )
        StringDecoder.decryptString(
            byteArrayOf(), 200
        )
        StringDecoder.decryptString(
            byteArrayOf(), 116
        )
        StringDecoder.decryptString(
            byteArrayOf(), 212
        )
        TextDecoder.decode(
            byteArrayOf(), 249
        )
        StringDecoder.decryptString(
            byteArrayOf(), 143
        )
        TextDecoder.decode(
            byteArrayOf(), 253
        )
        TextDecoder.decode(
            byteArrayOf(), 3
        )
        StringDecoder.decryptString(
            byteArrayOf(), 125
        )
        // The argument 122 repeats the one at the sixth call, so the same decryptString call is
        // made twice.
        StringDecoder.decryptString(
            byteArrayOf(), 122
        )
        TextDecoder.decode(
            byteArrayOf(), 218
        )
    }
}
