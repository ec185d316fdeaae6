/*
 * Returns the Wi-Fi manager's latest scan results, or null if reading them throws any exception.
 */
package app.scene.data.impl

import android.net.wifi.ScanResult
import app.ui.WifiUtil

/**
 * 获取附近的 Wi-Fi 热点列表 - 协程版本顶层函数
 */
suspend fun WifiScanResultsCoroutine(): List<ScanResult>? {
    var scanResults: List<ScanResult>? = null
    try {
        scanResults = WifiUtil.wifiManager.scanResults
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return scanResults
}
