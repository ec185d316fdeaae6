/*
 * Keeps one integer count in the default MMKV store, under a key that StringCipher derives at each
 * call.
 */
package app.cache

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import com.tencent.mmkv.MMKV

class KeyValueStore {
    private val binding: MMKV

    init {
        // MMKV must already be initialized, or defaultMMKV fails.
        binding = MMKV.defaultMMKV()
    }

    companion object Companion {
        /**
         * Built on first access by KeyValueStoreFactory, and lazy's default synchronization makes
         * only one.
         */
        val instance: KeyValueStore by lazy(KeyValueStoreFactory)
    }

    fun setCount(i: Int) {
        binding.encode(
            StringCipher.decrypt(
                byteArrayOf(), 83
            ), i
        )
    }

    /**
     * This returns 0 when nothing is stored under the key.
     */
    fun getCount(): Int {
        return binding.decodeInt(
            StringCipher.decrypt(
                byteArrayOf(), 67
            ), 0
        )
    }
}
