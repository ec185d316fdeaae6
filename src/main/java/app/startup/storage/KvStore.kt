/*
 * Wraps the default MMKV store, keeping long timestamps under fixed keys. The companion's putLong
 * and the instance setters write to one lazily created instance. SdkPrepareHelper reads and writes
 * mmkv directly.
 */
package app.startup.storage

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.tencent.mmkv.MMKV
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class KvStore {

    companion object {
        /**
         * Created on first access, so MMKV must be initialized before any store method runs.
         */
        val instance by lazy { KvStore() }

        private const val SCALE_GUIDE_SHOW_TIME = "scale_guide_show_time"

        /** Stores a long value under [key] in the shared store. */
        fun putLong(key: String, value: Long) {
            instance.mmkv.encode(key, value)
        }
    }

    /**
     * Public so that callers can encode and decode keys that are not covered by these methods.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun setStartTime(time: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 86), time)
    }

    fun setLastShownTime(time: Long) {
        mmkv.encode(oOooO00O.o0o00o(byteArrayOf(), 222), time)
    }

    fun setRetryTime(time: Long) {
        mmkv.encode(oOooO00O.o0o00o(byteArrayOf(), 33), time)
    }

    /** Stores when the text-size guide was last closed. */
    fun updateShowTime(time: Long) {
        mmkv.encode(SCALE_GUIDE_SHOW_TIME, time)
    }

    fun getCachedTime(): Long {
        // Returns 0 when nothing is stored under the key.
        return mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 187), 0)
    }
}
