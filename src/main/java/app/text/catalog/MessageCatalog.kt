/*
 * Keeps key prefixes mapped to values in one process-wide instance and resolves a key by prefix
 * through a callback. addEntry writes under the instance lock. When lookup finds a value, it first
 * copies optional parameter pairs into the shared ParameterStore and then calls the listener once
 * with the value; otherwise it calls the listener once with an empty string.
 */
package app.text.catalog

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import com.toolkit.core.base.store.params.ParameterStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class MessageCatalog {

    /**
     * Keys are prefixes, and HashMap order decides which entry wins when several keys prefix the
     * same lookup key.
     */
    private val entries = HashMap<String, String>()

    companion object {
        private val instanceLazy: Lazy<MessageCatalog> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MessageCatalog() }

        fun getInstance(): MessageCatalog = instanceLazy.value
    }

    @Synchronized
    fun addEntry(key: String, value: String): MessageCatalog {
        entries[key] = value
        val log = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 31))
        log.info(StringDecoder.decode(byteArrayOf(), 121) + entries)
        // Returns the shared instance, not necessarily this one, so chained calls go to the
        // singleton.
        return getInstance()
    }

    /**
     * Passes the value of the first entry whose key prefixes [key] to [listener], after storing the
     * pairs given in [aps]; passes an empty string when there is no such value.
     */
    fun lookup(key: String, aps: String?, listener: (String) -> Unit) {
        // Example: with entry "home" -> "x", key "home/detail" yields "x", while key "hom" matches
        // nothing and gets "".
        var directResult = entries.entries
            .find { key.startsWith(it.key) }
            ?.value
            ?.let {
                // An empty stored value counts as absent and falls through to the empty-string
                // fallback.
                if (it.isEmpty()) return@let null

                if (!aps.isNullOrEmpty()) {
                    aps.split(*emptyArray<String>())
                        .map { s -> s.split(StringDecoder.decode(byteArrayOf(), 58)) }
                        .forEach { pair ->
                            if (pair.size == 2) {
                                if (ParameterStore.instance == null) {
                                    ParameterStore.instance = ParameterStore()
                                }
                                val store = ParameterStore.instance!!
                                store.put(pair[0], pair[1])
                                val log = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 31))
                                log.info(StringDecoder.decode(byteArrayOf(), 125) + pair)
                            } else {
                                val log = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 31))
                                log.info(StringDecoder.decode(byteArrayOf(), 14) + pair + "]")
                            }
                        }
                }

                val log = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 31))
                log.info(key + StringDecoder.decode(byteArrayOf(), 11) + it)
                listener(it)
                // Returning the value makes directResult non-null, so the fallback below is
                // skipped.
                it
            }
        if (directResult != null) return
        val log = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 31))
        log.warn(key + StringDecoder.decode(byteArrayOf(), 24))
        listener("")
    }
}
