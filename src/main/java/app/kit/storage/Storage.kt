package app.kit.storage

import com.tencent.mmkv.MMKV

/** The flag stored under [key] in the key-value store ([app.core.platform.base.prefs.store.flags.FlagStore] writes them), or [default]. */
fun readBoolean(key: String, default: Boolean): Boolean {
    return MMKV.defaultMMKV().decodeBool(key, default)
}
