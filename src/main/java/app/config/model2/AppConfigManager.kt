/*
 * Loads two remote configurations, an AppConfig and a ReportEvent auto config, and publishes each
 * through LiveData. It also has a check that invalidates each fetched version. Each request first
 * tries a lighter call on service unless forced, then falls back to a full fetch. A successful
 * fetch stamps the time in PrefsStore and saves the result. Results reach LiveData on the main
 * dispatcher only when nothing is published yet or the new response succeeded, so a failed
 * response never replaces an earlier one. Callers reach everything through the lazily created
 * singleton instance.
 */
package app.config.model2

import app.ads.ui.AppState
import app.config.http.impl.AppConfigImpl
import app.console.config.AppConfig
import app.console.config.ReportEvent
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.download.config.DownloadConfig
import app.logging.LogHelper
import app.network.model.ApiResponse
import app.storage.PrefsStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so the companion's instance is the only way in and all callers share
 * one pair of LiveData holders.
 */
class AppConfigManager private constructor() {
    private val configStoreLazy = lazy { AppConfigImpl() }
    private val mutableConfig = MutableLiveData<ApiResponse<AppConfig>>()
    /**
     * Read-only view of mutableConfig for observers; only requestConfig writes the value behind
     * it.
     */
    val configState: LiveData<ApiResponse<AppConfig>> = mutableConfig
    private val mutableAutoConfig = MutableLiveData<ApiResponse<ReportEvent>>()
    val autoConfigState: LiveData<ApiResponse<ReportEvent>?> = mutableAutoConfig

    /**
     * Returns true only when the fetch succeeded and returned at least one version, each of which
     * was invalidated. A failed fetch, null data or an empty list gives false.
     */
    suspend fun requestAppVersions(): Boolean {
        DownloadConfig.info(
            StringDecoder.decryptString(byteArrayOf(), 130),
            StringDecoder.decryptString(byteArrayOf(), 192)
        )
        val response = service.fetchItems()
        DownloadConfig.info(StringDecoder.decryptString(byteArrayOf(), 47), StringDecoder.decryptString(byteArrayOf(), 218) + response)
        var result = true
        if (!response.isSuccess()) {
            DownloadConfig.info(
                StringCipher.decode(byteArrayOf(), 75),
                StringDecoder.decryptString(byteArrayOf(), 12)
            )
            result = false
        } else {
            // Null data becomes an empty list, so it takes the false branch below instead of
            // throwing.
            val versions = response.data ?: emptyList()
            if (versions.isNotEmpty()) {
                versions.forEach { version ->
                    version.invalidate()
                }
            } else {
                result = false
            }
        }
        DownloadConfig.info(
            StringCipher.decode(byteArrayOf(), 128),
            StringCipher.decode(byteArrayOf(), 36) + result
        )
        return result
    }

    /**
     * Null until requestConfig first publishes a response.
     */
    fun getConfigValue(): ApiResponse<AppConfig>? {
        return mutableConfig.value
    }

    /**
     * With force false, refreshToken runs first, and if it succeeds the profile fetch and save are
     * skipped. With force true, the code goes straight to fetchProfile.
     */
    suspend fun requestConfig(force: Boolean): Boolean {
        DownloadConfig.info(StringDecoder.decryptString(byteArrayOf(), 189), StringDecoder.decryptString(byteArrayOf(), 227) + force)
        var response: ApiResponse<AppConfig>? = null
        if (!force) {
            response = service.refreshToken()
            DownloadConfig.info(StringDecoder.decryptString(byteArrayOf(), 19), StringDecoder.decryptString(byteArrayOf(), 156) + response)
        }
        // The != true test treats a null response and a failed one alike.
        if (force || response?.isSuccess() != true) {
            response = service.fetchProfile()
            if (response.isSuccess()) {
                // The timestamp is written only after a successful fetch and before the save, so a
                // failed fetch leaves the previous stamp in place.
                PrefsStore.put(StringCipher.decode(byteArrayOf(), 230), System.currentTimeMillis())
                val saved = service.saveProfile(response)
                DownloadConfig.info(StringCipher.decode(byteArrayOf(), 163), StringCipher.decode(byteArrayOf(), 138) + saved)
            }
        }
        // Publish on the main thread when nothing is published yet or the response succeeded
        if (getConfigValue() == null || response?.isSuccess() == true) {
            // LiveData's value setter must be called on the main thread, hence the switch of
            // dispatcher.
            withContext(Dispatchers.Main) {
                mutableConfig.value = response
            }
        }
        DownloadConfig.info(StringDecoder.decryptString(byteArrayOf(), 44), StringCipher.decode(byteArrayOf(), 194) + response)
        // True whenever a response exists, even a failed one, so callers cannot read this as
        // success.
        return response != null
    }

    /** The app config's response as it came ([getConfigValue]), under the name the config check reads it by. */
    @get:JvmName("configValueResponse")
    val configValue: ApiResponse<AppConfig>?
        get() = getConfigValue()

    /** The auto config's response as it came ([getAutoConfigValue]), under the name the config check reads it by. */
    @get:JvmName("autoConfigResponse")
    val config: ApiResponse<ReportEvent>?
        get() = getAutoConfigValue()

    /**
     * Null when nothing is published yet or the published response carries no data.
     */
    fun getConfig(): AppConfig? {
        return getConfigValue()?.data
    }

    fun getAutoConfigValue(): ApiResponse<ReportEvent>? {
        return mutableAutoConfig.getValue()
    }

    /**
     * Same flow as requestConfig, using fetchSettings as the lighter call and fetchPreferences
     * plus saveSettings for the full fetch.
     */
    suspend fun requestAutoConfig(force: Boolean): Boolean {
        DownloadConfig.info(StringDecoder.decryptString(byteArrayOf(), 143), StringCipher.decode(byteArrayOf(), 197) + force)
        var response: ApiResponse<ReportEvent>? = null
        if (!force) {
            response = service.fetchSettings()
            DownloadConfig.info(
                StringCipher.decode(byteArrayOf(), 110),
                StringCipher.decode(byteArrayOf(), 139) + response?.code
            )
        }
        if (force || response?.isSuccess() != true) {
            response = service.fetchPreferences()
            if (response.isSuccess()) {
                // Uses its own prefs key, so the app config and the auto config keep separate
                // fetch times.
                PrefsStore.put(StringDecoder.decryptString(byteArrayOf(), 234), System.currentTimeMillis())
                val saved = service.saveSettings(response)
                DownloadConfig.info(StringCipher.decode(byteArrayOf(), 96), StringDecoder.decryptString(byteArrayOf(), 22) + saved)
            }
        }
        // Publish on the main thread when nothing is published yet or the response succeeded
        if (getAutoConfigValue() == null || response?.isSuccess() == true) {
            withContext(Dispatchers.Main) {
                mutableAutoConfig.value = response
            }
        }
        DownloadConfig.info(StringDecoder.decryptString(byteArrayOf(), 210), StringCipher.decode(byteArrayOf(), 132) + response)
        return response != null
    }

    /** The key the log uploader files this install's logs under. */
    var logKey: String = ""

    /** True once the SDK set-up is done: the start-up state that the androidx.startup initializers wait for. */
    val adaptInitialized: MutableLiveData<Boolean> get() = AppState.instance.loadingState

    /**
     * The first read constructs the AppConfigImpl, and every later read returns that same object.
     */
    val service: ApiService
        get() = configStoreLazy.value

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
         * manager.
         */
        val instance: AppConfigManager by lazy {
            AppConfigManager()
        }

        /**
         * Gives Java callers a distinct JVM name for the same singleton.
         */
        @JvmName("sharedInstance")
        fun getInstance(): AppConfigManager = instance

        /** The manager, under the name the config workers call it by. */
        fun getAutoConfigValue(): AppConfigManager = instance

        /** The manager, as the config check reads it. */
        @get:JvmName("autoConfigManager")
        val autoConfigValue: AppConfigManager
            get() = instance

        init {
            StringCipher.decode(byteArrayOf(), 72)
        }
    }
}
