package com.client.data.prefs

import app.startup.storage.KvStore

/** Long values and one-time flags in the app's key-value store. */
object AppPrefs {
    fun getLong(key: String, defaultValue: Long): Long = KvStore.instance.mmkv.decodeLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        KvStore.instance.mmkv.encode(key, value)
    }

    /** This store, under the name the ad dialogs reach it by. */
    fun getStore(): AppPrefs = this

    /** Whether the one-time flag [key] is set. */
    fun hasFlag(key: String): Boolean = KvStore.instance.mmkv.decodeBool(key, false)

    /** Sets the one-time flag [key]. */
    fun setFlag(key: String) {
        KvStore.instance.mmkv.encode(key, true)
    }
}
