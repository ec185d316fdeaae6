/*
 * Builds Wi-Fi data for the SecurityCheck interface. Each call first initialises
 * AppContext.apiServiceLazy and writes a log entry, then does its work on Dispatchers.IO.
 * getWifiInfoList turns the raw scan results into WifiInfo2 records, with one record per non-empty
 * SSID. It keeps the strongest entry for each SSID by sorting with WifiLevelComparator before it
 * drops duplicates. getWifiState passes five freshly initialised Ref holders to
 * WifiConnectInfoLambda and returns the WifiScanFilter that the lambda produces.
 */
package app.scene.data.impl

import android.net.wifi.ScanResult
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.device.util.AppLog2
import app.util.AppContext
import app.network.data.WifiInfo2
import app.network.data.WifiScanFilter
import app.scenes.data.api.SecurityCheck
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkDataImp : SecurityCheck {
    override suspend fun getWifiInfoList(): List<WifiInfo2>? {
        // Reading value forces the lazy service to be created before logging, and the returned
        // instance is discarded.
        AppContext.apiServiceLazy.value
        AppLog2.instance.logInfo(
            StringDecoder.decryptString(byteArrayOf(), 110),
            StringDecoder.decryptString(byteArrayOf(), 48)
        )

        // When WifiScanResultsCoroutine yields null, the whole call returns null, not an empty
        // list.
        val wifiInfo1s = withContext(Dispatchers.IO) { WifiScanResultsCoroutine() } ?: return null

        val result = mutableListOf<WifiInfo2>()

        val wifiSsidSet = mutableSetOf<String>()
        // Strongest signal first, so each SSID keeps its strongest access point
        val sorted = wifiInfo1s.sortedWith(WifiLevelComparator())
        val uniq = mutableListOf<android.net.wifi.ScanResult>()
        sorted.forEach { wifi ->
            val isUniq = !wifi.SSID.isNullOrEmpty() && !wifiSsidSet.contains(wifi.SSID)
            wifiSsidSet.add(wifi.SSID)
            if (isUniq) {
                uniq.add(wifi)
            }
        }
        uniq.forEach {
            val ssid = it.SSID
            val bssid = it.BSSID
            val strength = it.level
            val encryptWifiInfo = it.capabilities

            // hidden and connected are always false here, whatever the scan entry holds.
            val wifiInfo2 = WifiInfo2(
                ssid = ssid,
                bssid = bssid,
                rssi = strength,
                hidden = false,
                connected = false,
                capabilities = encryptWifiInfo,
            )
            result.add(wifiInfo2)
        }

        return result
    }

    class WifiLevelComparator : Comparator<ScanResult> {
        override fun compare(
            o1: ScanResult,
            o2: ScanResult
        ): Int {
            // Arguments are swapped so higher levels come first, e.g. -40 sorts before -70.
            return compareValues(o2.level, o1.level)
        }
    }

    override suspend fun getWifiState(): WifiScanFilter {
        AppContext.apiServiceLazy.value
        AppLog2.instance.logInfo(
            StringDecoder.decryptString(byteArrayOf(), 169),
            TextDecoder.decode(byteArrayOf(), 38)
        )
        // The Refs are mutable boxes that the lambda can write to; the strings start empty and the
        // int starts at 0.
        val param = ObjectRef<String?>()
        param.element = ""
        val b = IntRef()
        b.element = 0
        val output = ObjectRef<String?>()
        output.element = ""
        val layout = ObjectRef<String>()
        layout.element = ""
        val confidence = ObjectRef<String?>()
        confidence.element = ""
        return withContext(Dispatchers.IO) { WifiConnectInfoLambda(param, b, output, layout, confidence)() }
    }
}
