package com.core.framework.base.ui.cache

/** Objects handed to a page by key; a key not held here is looked up in [parent]. */
class FragmentCache(private val parent: FragmentCache?) {
    private val entries = HashMap<String, Any>()

    fun put(key: String, value: Any) {
        entries[key] = value
    }

    /** Takes the object stored under [key]: it is handed out once. */
    fun get(key: String): Any? = entries.remove(key) ?: parent?.get(key)

    companion object {
        var instance: FragmentCache? = null
    }
}
