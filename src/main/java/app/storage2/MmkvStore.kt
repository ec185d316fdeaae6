/*
 * Holds the default MMKV instance in one lazily created, shared object.
 */
package app.storage2

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    companion object {
        private val instance = lazy { MmkvStore() }

        fun getInstance(): MmkvStore = instance.value
    }

    val store: MMKV = MMKV.defaultMMKV()
}
