package app.common.base.lib.router.event

/** The route requests that pages hand on by name, under the name the navigator gives the store. */
typealias EventRouter = com.toolkit.core.base.store.params.ParameterStore
