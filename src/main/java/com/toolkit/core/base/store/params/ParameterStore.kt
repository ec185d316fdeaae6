package com.toolkit.core.base.store.params

/** Parameters handed to the app by its message catalog, by name. */
class ParameterStore {
    private val values = HashMap<String, String>()

    fun put(key: String, value: String) {
        values[key] = value
    }

    fun get(key: String): String? = values[key]

    companion object {
        var instance: ParameterStore? = null
    }
}
