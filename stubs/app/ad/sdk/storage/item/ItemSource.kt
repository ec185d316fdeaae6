// Stand-in for the ad SDK's item storage: keeps the values in the app's key-value store (MMKV).
package app.ad.sdk.storage.item

import com.tencent.mmkv.MMKV

/** The ad SDK's stored values. */
object ItemSource {
    @JvmStatic
    fun put(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
