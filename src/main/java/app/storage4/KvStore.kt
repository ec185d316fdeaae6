/*
 * Holds one lazily created, process-wide wrapper around the default MMKV instance.
 */
package app.storage4

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instanceLazy = lazy { KvStore() }

        fun getInstance(): KvStore = instanceLazy.value
    }
}
