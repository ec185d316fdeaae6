package com.client.data.prefs

import app.startup.storage.KvStore

/** Long values in the app's key-value store. */
object AppPrefs {
    fun getLong(key: String, defaultValue: Long): Long = KvStore.instance.mmkv.decodeLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        KvStore.instance.mmkv.encode(key, value)
    }
}
