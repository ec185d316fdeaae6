/*
 * Reads single values out of the params map that ConfigProvider takes from the current config.
 */
package app.console.config

import O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O as TextDecoder

internal object ConfigReader {

    /**
     * Gives an empty string when the params map or the key is missing.
     */
    fun getString(key: String): String {
        return ConfigProvider.getParams()?.get(key) ?: ""
    }

    /**
     * Looks up the key TextDecoder returns; a missing or non-numeric value gives defaultValue,
     * which is 1.0f unless passed.
     */
    fun getFloatOrDefault(defaultValue: Float = 1.0f): Float {
        val key = TextDecoder.oOooO00O(byteArrayOf(), 12)
        return getString(key).toFloatOrNull() ?: defaultValue
    }
}
