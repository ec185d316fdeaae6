package app.console.config

import app.config.model2.AppConfigManager
import app.network.model.ApiResponse
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

internal object ConfigProvider {

    @JvmField
    var cachedText: String

    init {
        // Each byte is XOR-chained with the one before it; the first uses a fixed key.
        val bytes = byteArrayOf()
        StringDecoder.unmask(bytes, 82)
        cachedText = String(bytes, Charsets.UTF_8)
    }

    @Synchronized
    fun getParams(): Map<String, String>? {
        return getCurrentConfig()?.params
    }

    fun getCurrentConfig(): AppConfig? {
        val response: ApiResponse<AppConfig>? = AppConfigManager.instance.getConfigValue()
        return response?.data
    }

    fun getParam(key: String): String {
        return getParams()?.get(key) ?: ""
	}

    /** The current config, or null when it can't be read. */
    fun getCurrentConfigSafe(): AppConfig? = runCatching { getCurrentConfig() }.getOrNull()

    /** [getCurrentConfigSafe] under the name the console page calls. */
    fun current(): AppConfig? = getCurrentConfigSafe()

    /** This object, under the name its callers use. */
    val instance: ConfigProvider get() = this
}
