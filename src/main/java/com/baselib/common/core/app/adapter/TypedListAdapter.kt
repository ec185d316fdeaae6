package com.baselib.common.core.app.adapter

/** The typed list adapter: MultiType's adapter, rows registered per item class. */
typealias TypedListAdapter = com.drakeet.multitype.MultiTypeAdapter
