package com.base.app.core.ui.router

/** The route requests that pages hand on by name, under the name the web container gives the store. */
typealias RouterCenter = com.toolkit.core.base.store.params.ParameterStore
