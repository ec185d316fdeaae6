/*
 * Collects loaded junk-rule entries in insertion order and serves them by package name or key;
 * CacheManager reaches the lookups through itemService. Every read and write locks the same set,
 * so loads and lookups from different threads never interleave, and each read returns a new list.
 */
package app.cache.repository

import app.data.addao.ItemService
import app.data.remote.model.ItemDetail

/** The junk rules (cache folders of each package) that have been loaded, looked up through [itemService]. */
class CacheRepository {

    private val rules = LinkedHashSet<ItemDetail>()

    val itemService: ItemService = object : ItemService {
        override fun fetchAll(): List<ItemDetail> = synchronized(rules) { rules.toList() }

        override fun fetchByIds(keys: List<String>): List<ItemDetail> =
            synchronized(rules) { rules.filter { it.key?.toString() in keys } }

        override fun fetchByNames(names: List<String>): List<ItemDetail> =
            synchronized(rules) { rules.filter { it.name in names } }
    }

    fun onEntriesLoaded(entries: List<ItemDetail>?) {
        if (entries.isNullOrEmpty()) return
        synchronized(rules) { rules.addAll(entries) }
    }
}
