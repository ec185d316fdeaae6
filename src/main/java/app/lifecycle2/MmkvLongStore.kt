/*
 * Stores and reads one long value through the process-wide default MMKV instance, shared by one
 * lazy singleton.
 */
package app.lifecycle2

import app.feed.request.CoroutineUtils as BaseBinderMapper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import com.tencent.mmkv.MMKV
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * Keeps a single long value in the default MMKV instance.
 */
class MmkvLongStore private constructor() {
    /**
     * The !! throws if MMKV gives no default instance, so building this first needs MMKV to be set
     * up.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()!!

    fun setValue(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 22), value)
    }

    fun getValue(): Long {
        // Gives 0 when nothing is stored under the key.
        return mmkv.decodeLong(TextDecoder.decode(byteArrayOf(), 134), 0)
    }

    companion object {
        val instance: MmkvLongStore by BaseBinderMapper.createLazy { MmkvLongStore() }
    }
}
