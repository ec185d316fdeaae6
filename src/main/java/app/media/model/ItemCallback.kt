package app.media.model

/** Receives one item found for a key (a package's file found by a scan). */
fun interface ItemCallback<K, V> {
    fun accept(key: K, item: V)
}
