package common.ext

import com.toolkit.core.base.store.params.ParameterStore

/** The request held under [key], or null. */
fun ParameterStore.getDefaultRequest(key: String): Any? = get(key)
