package app.cache.repository

import app.data.remote.model.ItemDetail

/** Looks up the junk rules of packages for the cache loaders. */
class CacheManager private constructor() {

    val repository = CacheRepository()

    fun fetchEntries(packageNames: List<String>): List<ItemDetail>? =
        repository.itemService.fetchByNames(packageNames)

    companion object {
        val instance: CacheManager by lazy { CacheManager() }
    }
}
