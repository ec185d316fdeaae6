/*
 * Supplies the lazy initializer that builds the shared KeyValueStore.
 */
package app.cache

internal object KeyValueStoreFactory : () -> KeyValueStore {
    override fun invoke(): KeyValueStore {
        return KeyValueStore()
    }
}
