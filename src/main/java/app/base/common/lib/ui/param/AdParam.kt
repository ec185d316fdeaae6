package app.base.common.lib.ui.param

import com.toolkit.core.base.store.params.ParameterStore

typealias AdParam = ParameterStore
