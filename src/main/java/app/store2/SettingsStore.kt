/*
 * Wraps the default MMKV instance; lazyFactory builds one SettingsStore on first use.
 */
package app.store2

import com.tencent.mmkv.MMKV

internal class SettingsStore private constructor() {

    companion object {
        private val lazyFactory = lazy {
            SettingsStore()
        }
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

}
