package app.thirdparty.multitype

/** MultiType's list adapter under the name the document pages import. */
typealias MultiTypeAdapter = com.drakeet.multitype.MultiTypeAdapter
