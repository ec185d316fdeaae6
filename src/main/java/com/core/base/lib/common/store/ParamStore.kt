package com.core.base.lib.common.store

/** The route requests that pages hand on by name, under the name the toolbar web page gives the store. */
typealias ParamStore = com.toolkit.core.base.store.params.ParameterStore
