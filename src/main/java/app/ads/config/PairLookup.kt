/*
 * Holds a fixed, insertion-ordered table of four string pairs built from decoded constants, plus a
 * list of its keys and a cache read by lookup. lookup prefers a non-empty cached value and
 * otherwise returns a decoded default.
 */
package app.ads.config

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

abstract class PairLookup {
    val pairsMap: LinkedHashMap<String, String> = linkedMapOf(
        Pair(StringDecoder2.decryptString(byteArrayOf(), 44), StringDecoder2.decryptString(byteArrayOf(), 38)),
        Pair(StringDecoder.decryptString(byteArrayOf(), 156), StringDecoder.decryptString(byteArrayOf(), 5)),
        Pair(StringDecoder.decryptString(byteArrayOf(), 42), StringDecoder.decryptString(byteArrayOf(), 184)),
        Pair(StringDecoder.decryptString(byteArrayOf(), 19), StringDecoder2.decryptString(byteArrayOf(), 103))
    )

    /**
     * The keys are copied once at construction in map order, so later changes to pairsMap do not
     * reach this list.
     */
    val keys: List<String> = pairsMap.keys.toList()

    val cache: HashMap<String, String> = HashMap()

    fun lookup(key: String): String {
        // A missing key and an empty cached string both fall through to the default.
        val nonBlank = cache[key]?.takeIf { it.isNotEmpty() }
        return nonBlank ?: StringDecoder.decryptString(byteArrayOf(), 138)
    }
}
