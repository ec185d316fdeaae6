package app.console.config

import app.config.model2.AppConfigManager
import app.network.model.ApiResponse

internal object ConfigProvider {

    @JvmField
    var cachedText: String

    init {
        // Each byte is XOR-chained with the one before it; the first uses a fixed key.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (82 xor bytes[0].toInt()).toByte()
        cachedText = String(bytes, Charsets.UTF_8)
    }

    @Synchronized
    fun getParams(): Map<String, String>? {
        return getCurrentConfig()?.params
    }

    fun getCurrentConfig(): AppConfig? {
        val response: ApiResponse<AppConfig>? = AppConfigManager.getAutoConfigValue().configResponse
        return response?.data
    }

    fun getParam(key: String): String {
        return getParams()?.get(key) ?: ""
	}
}
