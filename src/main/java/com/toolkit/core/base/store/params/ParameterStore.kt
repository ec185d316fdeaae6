package com.toolkit.core.base.store.params

/**
 * Values handed from one page to the next by name: the message catalog's parameters and the route
 * requests of the web pages (under their other names RouterCenter, EventRouter, RequestStore, ParamStore).
 */
class ParameterStore() {
    private val values = HashMap<String, Any>()

    /** The router's form: the owner it is made for is not kept. */
    constructor(owner: Any?) : this()

    fun put(key: String, value: Any) {
        values[key] = value
    }

    fun register(key: String, value: Any) = put(key, value)

    fun get(key: String): Any? = values[key]

    companion object {
        var instance: ParameterStore = ParameterStore()

        @JvmName("sharedInstance")
        fun getInstance(): ParameterStore = instance
    }
}
