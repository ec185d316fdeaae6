/*
 * Declares suspending accessors for a nullable list of WifiInfo2 entries and a WifiScanFilter
 * state.
 */
package app.scenes.data.api

import app.network.data.WifiInfo2
import app.network.data.WifiScanFilter

/**
 * 安全检测服务
 */
interface SecurityCheck {
    suspend fun getWifiInfoList(): List<WifiInfo2>?

    suspend fun getWifiState(): WifiScanFilter
}
