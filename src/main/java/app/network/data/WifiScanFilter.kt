package app.network.data

/** The current connection as the Wi-Fi checks see it: network type, SSID, address, link speed, MAC and signal level. */
data class WifiScanFilter(
    val networkType: NetworkType,
    val ssid: String?,
    val ssidIp: String?,
    val linkSpeed: String?,
    val ssidMac: String?,
    val level: Int
) {
    /** The network's name, as the device scan's status line shows it. */
    val summary: String? get() = ssid

    /** The network's name, as the speed test page shows it. */
    val name: String? get() = ssid

    /** Kind of the active network. */
    enum class NetworkType { NO_NETWORK, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, WIFI, UNKNOWN }
}
