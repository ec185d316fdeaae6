package app.device

/** The tools home tab's list adapter under the name its files give it. */
typealias DeviceViewModel = app.common.adapter.DeviceViewModel
