package app.core.platform.base.prefs.store.flags

import com.tencent.mmkv.MMKV

/** Keeps the app's on/off flags in the key-value store. */
object FlagStore {
    /** This object, for the callers that ask for its instance. */
    val instance: FlagStore get() = this

    fun setFlag(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
