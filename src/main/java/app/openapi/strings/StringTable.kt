/*
 * Rebuilds text constants at run time from byte tables. Each decodeString function builds its own
 * byte array, passes it with its own key to xorDecode, which reverses a chained XOR in place, and
 * reads the result as UTF-8. xorDecode is the only shared step and the object holds no state, so
 * the functions can be called in any order and repeatedly with the same result.
 */
package app.openapi.strings

object StringTable {

    fun decodeString01(): String {
        // The array literal is built anew on every call, so decoding it in place leaves nothing
        // changed for the next call; its 31 bytes give at most 31 characters.
        val decodedBuffer = byteArrayOf(
            205u.toByte(), 163u.toByte(), 199u.toByte(), 
            181u.toByte(), 218u.toByte(), 179u.toByte(), 
            215u.toByte(), 249u.toByte(), 144u.toByte(), 
            254u.toByte(), 138u.toByte(), 239u.toByte(), 
            129u.toByte(), 245u.toByte(), 219u.toByte(), 
            186u.toByte(), 217u.toByte(), 173u.toByte(), 
            196u.toByte(), 171u.toByte(), 197u.toByte(),
            235u.toByte(), 184u.toByte(), 251u.toByte(),
            169u.toByte(), 236u.toByte(), 169u.toByte(),
            231u.toByte(), 184u.toByte(), 247u.toByte(),
            185u.toByte()
        )
        // The key 172 reaches only the first byte; every later byte is recovered from its encoded
        // predecessor.
        xorDecode(decodedBuffer, 172)
        // Bytes that do not form valid UTF-8 become replacement characters rather than raising an
        // exception.
        return String(decodedBuffer, Charsets.UTF_8)
    }

    fun decodeString02(): String {
        // Thirteen bytes, so the decoded text has at most 13 characters.
        val decodedBuffer = byteArrayOf(
            84u.toByte(), 58u.toByte(),
            86u.toByte(), 57u.toByte(),
            90u.toByte(), 49u.toByte(),
            11u.toByte(), 120u.toByte(),
            16u.toByte(), 127u.toByte(),
            8u.toByte(), 50u.toByte(),
            81u.toByte()
        )
        // Key 33 changes only byte 0 of these 13 bytes.
        xorDecode(decodedBuffer, 33)
        return String(decodedBuffer, Charsets.UTF_8)
    }

    fun decodeString03(): String {
        val decodedBuffer = byteArrayOf(
            186u.toByte(), 213u.toByte(),
            182u.toByte(), 221u.toByte(),
            231u.toByte(), 148u.toByte(),
            252u.toByte(), 147u.toByte(),
            228u.toByte(), 222u.toByte(),
            189u.toByte(), 210u.toByte(),
            167u.toByte(), 201u.toByte(),
            189u.toByte()
        )
        // Key 214 is above 127; xorDecode uses it as the byte -42, which has the same low 8 bits.
        xorDecode(decodedBuffer, 214)
        return String(decodedBuffer, Charsets.UTF_8)
    }

    fun decodeString04(): String {
        // Nine bytes here, all below 128 before decoding.
        val decodedBuffer = byteArrayOf(
            92u.toByte(), 48u.toByte(),
            95u.toByte(), 60u.toByte(),
            87u.toByte(), 21u.toByte(),
            108u.toByte(), 62u.toByte(),
            12u.toByte()
        )
        xorDecode(decodedBuffer, 62)
        return String(decodedBuffer, Charsets.UTF_8)
    }

    fun decodeString05(): String {
        // The longest table, 42 bytes; its length does not change, since decoding works byte for
        // byte.
        val decodedBuffer = byteArrayOf(
            116u.toByte(), 26u.toByte(),
            126u.toByte(), 12u.toByte(),
            99u.toByte(), 10u.toByte(),
            110u.toByte(), 64u.toByte(),
            41u.toByte(), 71u.toByte(),
            51u.toByte(), 86u.toByte(),
            56u.toByte(), 76u.toByte(),
            98u.toByte(), 3u.toByte(),
            96u.toByte(), 20u.toByte(),
            125u.toByte(), 18u.toByte(),
            124u.toByte(), 82u.toByte(),
            17u.toByte(), 93u.toByte(),
            18u.toByte(), 65u.toByte(),
            4u.toByte(), 91u.toByte(),
            8u.toByte(), 81u.toByte(),
            2u.toByte(), 86u.toByte(),
            19u.toByte(), 94u.toByte(),
            1u.toByte(), 69u.toByte(),
            12u.toByte(), 77u.toByte(),
            1u.toByte(), 78u.toByte(),
            9u.toByte(), 90u.toByte()
        )
        // Key 21 applies to byte 0; the other 41 bytes depend only on their neighbours.
        xorDecode(decodedBuffer, 21)
        return String(decodedBuffer, Charsets.UTF_8)
    }

    fun decodeString06(): String {
        val decodedBuffer = byteArrayOf(
            8u.toByte(), 103u.toByte(),
            10u.toByte(), 111u.toByte(),
            85u.toByte(), 38u.toByte(),
            78u.toByte(), 33u.toByte(),
            86u.toByte(), 108u.toByte(),
            15u.toByte(), 96u.toByte(),
            21u.toByte(), 123u.toByte(),
            15u.toByte()
        )
        // Fifteen bytes decoded with key 96.
        xorDecode(decodedBuffer, 96)
        return String(decodedBuffer, Charsets.UTF_8)
    }

    fun decodeString07(): String {
        val decodedBuffer = byteArrayOf(
            230u.toByte(), 144u.toByte(),
            252u.toByte(), 143u.toByte(),
            234u.toByte(), 137u.toByte()
        )
        // Key 135 is above 127 and is cut to one byte inside xorDecode.
        xorDecode(decodedBuffer, 135)
        return String(decodedBuffer, Charsets.UTF_8)
    }

    fun decodeString08(): String {
        // Thirty-two bytes; a zero byte in the table is valid input and simply XORs as zero.
        val decodedBuffer = byteArrayOf(
            10u.toByte(), 100u.toByte(),
            0u.toByte(), 114u.toByte(),
            29u.toByte(), 116u.toByte(),
            16u.toByte(), 62u.toByte(),
            87u.toByte(), 57u.toByte(),
            77u.toByte(), 40u.toByte(),
            70u.toByte(), 50u.toByte(),
            28u.toByte(), 125u.toByte(),
            30u.toByte(), 106u.toByte(),
            3u.toByte(), 108u.toByte(),
            2u.toByte(), 44u.toByte(),
            127u.toByte(), 60u.toByte(),
            110u.toByte(), 43u.toByte(),
            110u.toByte(), 32u.toByte(),
            127u.toByte(), 48u.toByte(),
            118u.toByte(), 48u.toByte()
        )
        xorDecode(decodedBuffer, 107)
        return String(decodedBuffer, Charsets.UTF_8)
    }

    fun decodeString09(): String {
        // Thirty bytes, several above 127, which become negative Kotlin bytes and still decode
        // correctly.
        val decodedBuffer = byteArrayOf(
            243u.toByte(), 121u.toByte(),
            217u.toByte(), 49u.toByte(),
            140u.toByte(), 49u.toByte(),
            212u.toByte(), 112u.toByte(),
            193u.toByte(), 41u.toByte(),
            157u.toByte(), 56u.toByte(),
            215u.toByte(), 107u.toByte(),
            231u.toByte(), 15u.toByte(),
            160u.toByte(), 23u.toByte(),
            240u.toByte(), 88u.toByte(),
            213u.toByte(), 48u.toByte(),
            160u.toByte(), 46u.toByte(),
            203u.toByte(), 77u.toByte(),
            192u.toByte(), 40u.toByte(),
            135u.toByte(), 18u.toByte()
        )
        xorDecode(decodedBuffer, 22)
        return String(decodedBuffer, Charsets.UTF_8)
    }

    fun decodeString10(): String {
        // The shortest table, three bytes, so the loop in xorDecode runs twice.
        val decodedBuffer = byteArrayOf(
            53u.toByte(), 112u.toByte(),
            35u.toByte()
        )
        xorDecode(decodedBuffer, 116)
        return String(decodedBuffer, Charsets.UTF_8)
    }

    fun decodeString11(): String {
        // Seventeen bytes decoded with key 134.
        val decodedBuffer = byteArrayOf(
            196u.toByte(), 155u.toByte(),
            235u.toByte(), 132u.toByte(),
            244u.toByte(), 129u.toByte(),
            241u.toByte(), 174u.toByte(),
            219u.toByte(), 168u.toByte(),
            205u.toByte(), 146u.toByte(),
            241u.toByte(), 157u.toByte(),
            244u.toByte(), 151u.toByte(),
            252u.toByte()
        )
        xorDecode(decodedBuffer, 134)
        return String(decodedBuffer, Charsets.UTF_8)
    }

    fun decodeString12(): String {
        val decodedBuffer = byteArrayOf(
            110u.toByte(), 2u.toByte(),
            109u.toByte(), 14u.toByte(),
            101u.toByte(), 39u.toByte(),
            94u.toByte(), 12u.toByte(),
            63u.toByte()
        )
        // Key 12 applies only to the first of these 9 bytes.
        xorDecode(decodedBuffer, 12)
        return String(decodedBuffer, Charsets.UTF_8)
    }

    fun decodeString13(): String {
        val decodedBuffer = byteArrayOf(
            80u.toByte(), 60u.toByte(),
            83u.toByte(), 48u.toByte(),
            91u.toByte(), 25u.toByte(),
            96u.toByte(), 50u.toByte()
        )
        // Eight bytes decoded with key 50.
        xorDecode(decodedBuffer, 50)
        return String(decodedBuffer, Charsets.UTF_8)
    }

    fun decodeString14(): String {
        val decodedBuffer = byteArrayOf(
            66u.toByte(), 52u.toByte(),
            88u.toByte(), 33u.toByte(),
            84u.toByte(), 58u.toByte()
        )
        // Six bytes decoded with key 35.
        xorDecode(decodedBuffer, 35)
        return String(decodedBuffer, Charsets.UTF_8)
    }

    // Undoes the chained XOR in place: each byte is XORed with its predecessor, the first one with the key
    fun xorDecode(buffer: ByteArray, key: Int): ByteArray {
        // Walks from the end down to index 1 so buffer[i - 1] is still encoded when it is used;
        // walking forward would XOR with an already decoded byte. Example with encoded [5, 6, 3]
        // and key 1: index 2 becomes 3 xor 6 = 5, then index 1 becomes 6 xor 5 = 3.
        for (i in buffer.size - 1 downTo 1) {
            buffer[i] = (buffer[i].toInt() xor buffer[i - 1].toInt()).toByte()
        }
        // Index 0 then becomes 5 xor 1 = 4, giving [4, 3, 5]. The key is cut to its low 8 bits, so
        // 214 acts as -42; sign extension cancels in the byte kept by toByte. An empty buffer
        // throws IndexOutOfBoundsException here, and a one-byte buffer skips the loop.
        buffer[0] = (buffer[0].toInt() xor key.toByte().toInt()).toByte()
        // Returns the same array it was given, already changed, so callers may ignore the return
        // value, as the decode functions do.
        return buffer
    }
}
