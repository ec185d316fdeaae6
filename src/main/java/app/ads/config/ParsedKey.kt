/*
 * Wraps an owner ID, a secondary ID, a list of text entries and a type, and lazily derives a
 * per-entry key/value map and one combined cache key. parse() fills these transient fields on
 * demand. equals, hashCode, getKeyAt and toMap each call parse() first, so identity rests on the
 * cache key alone. A Java-deserialized instance starts without the transient fields and rebuilds
 * them on its next call.
 */
package app.ads.config

import java.io.Serializable

class ParsedKey(
    @JvmField val ownerId: String,
    @JvmField val secondaryId: String,
    @JvmField val text: List<String>,
    @JvmField val type: String
) : Serializable {
    /**
     * Entry keys in text order, duplicates included; getKeyAt indexes it from one.
     */
    @Transient
    @JvmField
    var entryMap: MutableList<String> = ArrayList()

    /**
     * Maps each entry key to its KeyValue; a later entry with a repeated key overwrites the
     * earlier one.
     */
    @Transient
    @JvmField
    var keyMap: Map<String, KeyValue> = emptyMap()

    @Transient
    @JvmField
    var cacheKey = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParsedKey) {
            return false
        }
        // Both sides are parsed so their cache keys exist before being compared.
        parse()
        other.parse()
        return cacheKey == other.cacheKey
    }

    override fun hashCode(): Int {
        parse()
        return 31 * cacheKey.hashCode()
    }

    fun parse() {
        val keyMap = keyMap
        // The transient list is null after deserialization as well
        if (entryMap == null) entryMap = ArrayList()
        if (text.isNotEmpty()) {
            // Only builds while the map is null or empty, so later calls reuse it.
            if (keyMap == null || keyMap.isEmpty()) {
                val keys = HashMap<String, KeyValue>()
                entryMap.clear()
                text.forEach {
                    val key: KeyValue
                    if (!it.isNullOrEmpty()) {
                        val value = it.split(*arrayOf<String>())
                        key = when {
                            value.isEmpty() -> KeyValue("", "")
                            // One part becomes a key with an empty value; with more than two parts
                            // only the first two are kept.
                            value.size == 1 -> KeyValue(value[0], "")
                            value.size > 1 -> KeyValue(value[0], value[1])
                            else -> KeyValue("", "")
                        }
                    } else {
                        // Null or empty entries still get a slot keyed by the empty string,
                        // keeping entryMap aligned with text.
                        key = KeyValue("", "")
                    }
                    keys[key.key] = key
                    entryMap.add(key.key)
                }
                this@ParsedKey.keyMap = keys
            }
        }
        // The transient key is empty after deserialization, so it is rebuilt here
        if (cacheKey.isNullOrEmpty()) {
            val trimmedType = type.trim().takeIf { it.isNotEmpty() } ?: ""
            // The joined text is kept here and then used as the tail of the final key.
            cacheKey = text.joinToString(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 151)) { it }
            // Final key is owner ID, secondary ID and trimmed type joined by a helper separator,
            // then '/', then the joined text.
            cacheKey = arrayOf(ownerId, secondaryId, trimmedType).joinToString(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 125)
            ) { it } + '/' + cacheKey
        }
    }

    /**
     * Index is one-based: 1 reads the first entry, while 0, negatives or past-the-end give "".
     * With keys a, a, index 1 returns the second entry's value.
     */
    fun getKeyAt(index: Int): String {
        parse()
        val key = entryMap.getOrNull(index - 1) ?: ""
        parse()
        if (key.isEmpty()) {
            return ""
        }
        return keyMap[key]?.value ?: ""
    }

    /**
     * Returns a single-entry map holding the cache key under a helper-supplied name.
     */
    fun toMap(): Map<String, String> {
        val key = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 23)
        parse()
        return mapOf(key to cacheKey)
    }

    data class KeyValue(@JvmField val key: String, @JvmField val value: String)
}
