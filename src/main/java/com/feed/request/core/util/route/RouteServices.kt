package com.feed.request.core.util.route

import com.toolkit.core.base.store.params.ParameterStore

/** The request that [store] holds under [key], or null. */
fun resolveService(store: ParameterStore, key: String): Any? = store.get(key)
