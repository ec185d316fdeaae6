/*
 * Classifies the device's current connection as no network, Wi-Fi, 2G to 5G mobile or unknown, and
 * packages it into a WifiScanFilter. invoke first asks ConnectivityManager whether any active
 * network exists, then whether that network is Wi-Fi. Otherwise it maps the TelephonyManager
 * network type to a generation, using the internal codes 1 (none), 2 to 5 (mobile), 6 (Wi-Fi) and
 * 7 (unknown). The SSID and, on Wi-Fi, signal level, IPv4 text, link speed and MAC address are
 * written into the caller's Ref holders as well as into the returned object.
 */
package app.scene.data.impl

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import app.context.getAppContext
import app.device.util.MacAddress
import app.network.data.WifiScanFilter
import app.network.data.WifiScanFilter.NetworkType
import app.ui.WifiUtil
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Each Ref belongs to the caller and is changed in place; fields not set for the detected type
 * keep whatever the caller put there, and those earlier values appear in the result.
 */
internal class WifiConnectInfoLambda(
    private  val ssid: ObjectRef<String?>,
    private val signalLevel: IntRef,
    private val ipAddress: ObjectRef<String?>,
    private val linkSpeed: ObjectRef<String>,
    private val macAddress: ObjectRef<String?>,

    ) :() -> WifiScanFilter {
    override fun invoke(): WifiScanFilter {
        val TIPUS_XARXA_OCI = 1
        val TIPUS_XARXA_DESCONEGUT = 7
        // Starts as unknown and is reassigned below: 1 when there is no network, 6 on Wi-Fi, or a
        // telephony code from 2 to 5, or 7.
        var tipusXarxa = TIPUS_XARXA_DESCONEGUT
        var existeixXarxa = false
        try {
            val cm = getAppContext().getSystemService(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 245)
            ) as ConnectivityManager
            var existeixXarxa2 = false
            // From Android Q the capability API is used; older releases fall back to the
            // NetworkInfo connected flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                if (capabilities != null) {
                    // The local 0 equals NetworkCapabilities.TRANSPORT_CELLULAR, so cellular,
                    // Wi-Fi or Ethernet transport each count as a network.
                    val TRANSPORT_CELLULAR = 0
                    if (capabilities.hasTransport(TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        existeixXarxa2 = true
                    }
                }
            } else {
                val networkInfo = cm.activeNetworkInfo
                if (networkInfo != null) {
                    if (networkInfo.isConnected) {
                        existeixXarxa2 = true
                    }
                }
            }
            // This is assigned only after the whole check succeeds, so any exception leaves
            // existeixXarxa false and the device is reported as having no network.
            existeixXarxa = existeixXarxa2
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!existeixXarxa) {
            tipusXarxa = TIPUS_XARXA_OCI
        } else {
            // This is a second, independent query; a failure here keeps esWiFi false and sends an
            // existing network down the telephony path.
            var esWiFi = false
            try {
                val cm = getAppContext().getSystemService(
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 245)
                ) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                    if (capabilities != null) {
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            esWiFi = true
                        }
                    }
                } else {
                    val networkInfo = cm.activeNetworkInfo
                    if (networkInfo != null) {
                        if (networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                            esWiFi = true
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (esWiFi) {
                tipusXarxa = 6
            } else {
                val tm = getAppContext().getSystemService(
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 224)
                ) as TelephonyManager
                // Only a SecurityException from reading networkType is caught here; it yields 0,
                // which the mapping below sends to 7 (unknown).
                val networkType = try { tm.networkType } catch (e: SecurityException) { 0 }

                // Map the telephony network type to a generation: 2 = 2G, 3 = 3G, 4 = LTE, 5 = NR
                tipusXarxa = when (networkType) {
                    1, 2, 4, 7, 11 -> 2
                    3, 5, 6, 8, 9, 10, 12, 14, 15 -> 3
                    // For example, LTE is type 13, which becomes 4 and later
                    // NetworkType.MOBILE_4G.
                    13 -> 4
                    20 -> 5
                    else -> 7
                }
            }
        }

        // Branches other than Wi-Fi set only ssid, to a fixed label from the string helper, and
        // leave the IP, speed, MAC and level untouched.
        val objectNetworkType: NetworkType = when (tipusXarxa) {
            1 -> {
                ssid.element = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 238)
                NetworkType.NO_NETWORK
            }
            2 -> {
                ssid.element = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 80)
                NetworkType.MOBILE_2G
            }
            3 -> {
                ssid.element = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 87)
                NetworkType.MOBILE_3G
            }
            4 -> {
                ssid.element = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 99)
                NetworkType.MOBILE_4G
            }
            5 -> {
                ssid.element = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 155)
                NetworkType.MOBILE_5G
            }
            6 -> {
                val wifiInfo: WifiInfo? = try {
                    WifiUtil.wifiManager.connectionInfo
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // If connection info cannot be read, no field is updated, but the type is still
                // reported as WIFI.
                if (wifiInfo != null) {
                    var ssidText = wifiInfo.ssid ?: ""
                    // WifiInfo reports a UTF-8 SSID wrapped in double quotes; stripping them turns
                    // "\"home\"" into home.
                    if (ssidText.startsWith("\"") && ssidText.endsWith("\"")) {
                        ssidText = ssidText.substring(1, ssidText.length - 1)
                    }
                    ssid.element = ssidText
                    // One specific SSID value is replaced by another fixed label.
                    if (ssid.element == oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 86)) {
                        ssid.element = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 191)
                    }
                    // calculateSignalLevel with 5 levels gives a value from 0 to 4.
                    signalLevel.element =
                        WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
                    // The address is stored with the first octet in the lowest byte
                    val ip = wifiInfo.ipAddress
                    // For an ip of 0x0101A8C0 this yields the octets 192, 168, 1 and 1, joined in
                    // that order with separators from the helper.
                    val octet1 = ip and 0xFF
                    val octet2 = ip shr 8 and 0xFF
                    val octet3 = ip shr 16 and 0xFF
                    val octet4 = ip shr 24 and 0xFF
                    ipAddress.element = "$octet1" +
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 97) +
                        "$octet2" +
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 139) +
                        "$octet3" +
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 1) +
                        "$octet4"
                    // The link speed, in Mbps as WifiInfo reports it, is passed to the helper
                    // inside a StringBuilder to build the final text.
                    linkSpeed.element = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(
                        byteArrayOf(), 6, StringBuilder().append(wifiInfo.linkSpeed)
                    )
                    // The MAC address from MacAddress is preferred; the WifiInfo address is used
                    // only when that call returns null.
                    var macStored = MacAddress.getMacAddress()
                    if (macStored == null) {
                        macStored = wifiInfo.macAddress
                    }
                    macAddress.element = macStored
                }
                NetworkType.WIFI
            }
            else -> {
                ssid.element = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 132)
                NetworkType.UNKNOWN
            }
        }
        // Every field is read back from the Refs, so the result matches what the caller's holders
        // now contain.
        return WifiScanFilter(
            networkType = objectNetworkType,
            ssid = ssid.element,
            ssidIp = ipAddress.element,
            linkSpeed =linkSpeed.element,
            ssidMac = macAddress.element,
            level = signalLevel.element
        )
    }
}
