package base.store

/** The route requests that pages hand on by name, under the name the toolbar page gives the store. */
typealias RequestStore = com.toolkit.core.base.store.params.ParameterStore
