package app.list.adapter

/** MultiType's list adapter under the name the media grid imports. */
typealias DeviceViewModel = com.drakeet.multitype.MultiTypeAdapter
