/*
 * Process-wide holder for the default MMKV instance, created lazily on first access.
 */
package app.store

import com.tencent.mmkv.MMKV

class MmkvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()
    companion object {
        val instance by lazy { MmkvStore() }
    }
}
