/*
 * Holds a single default MMKV instance, created lazily on the first getInstance call.
 */
package app.camera.image

import com.tencent.mmkv.MMKV

class MmkvHolder {
    val kv : MMKV

    init {
        kv = MMKV.defaultMMKV()
    }

    companion object {
        private val instanceLazy: Lazy<MmkvHolder> = lazy {
            MmkvHolder()
        }

        fun getInstance(): MmkvHolder {
            return instanceLazy.value
        }
    }

}
