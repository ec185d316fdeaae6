package app.config.http.impl

import app.console.config.AppConfig
import app.console.config.ConfigStateException
import app.console.config.QueryParams
import app.console.config.ReportEvent
import app.analytics.EventParams
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import app.bootstrap.ExternalCacheManager
import app.cache.CacheStore
import app.config.model2.ApiService
import com.google.gson.reflect.TypeToken as TypeHolder
import app.network.model.ApiResponse
import app.network.model.CacheKey
import app.restart.FeatureFlags
import app.runtime.RuntimeEnv
import app.sign.params.AppService
import app.sign.params.RequestSigner
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import com.google.gson.Gson
import com.google.gson.JsonParseException
import hashing.HashUtils
import android.net.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Implementation of [ApiService] backed by Retrofit.
 *
 * Network calls go through [apiService]; any [Exception] thrown during a call is
 * caught and returned as a failed [ApiResponse] instead of propagating upward.
 * Responses can be cached as JSON in [CacheStore] and read back from there.
 */
class AppConfigImpl : ApiService {

    private val apiService: AppService by lazy {
        RetrofitProvider()
    }

    /**
     * Performs a signed request for the app config and returns the parsed
     * [ApiResponse].
     *
     * The common params are sorted by key, signed with the app key, and the
     * signature and debug flag are appended before the whole set is encoded.
     * Outcomes and failures are reported through [EventDispatcher].
     */
    override suspend fun fetchProfile(): ApiResponse<AppConfig> = withContext(Dispatchers.IO) {
        val params = RequestSigner.buildCommonParams()
        StringDecoder.decode(byteArrayOf(), 7)
        if (FeatureFlags.isTestMode()) TextDecoder.decode(byteArrayOf(), 38) else TextDecoder.decode(byteArrayOf(), 24)
        val debugMode = ExternalCacheManager.isDebugEnabled()
        params.sortWith(RequestSigner.keyComparator)
        val appKey = AppBootstrap.appInfo.getAppKey()
        val sign = HashUtils.hash(RequestSigner.joinNonEmptyPairs(params)
                + StringDecoder.decode(byteArrayOf(), 235) + appKey).encode().text()
        params.add(Pair(StringDecoder.decode(byteArrayOf(), 127), sign))
        params.add(Pair(TextDecoder.decode(byteArrayOf(), 57),
                if (debugMode) StringDecoder.decode(byteArrayOf(), 58) else StringDecoder.decode(byteArrayOf(), 78)))
        val signed = HashUtils.hash(RequestSigner.joinNonEmptyPairs(params)).encodedText()
        try {
            EventDispatcher.logError(TextDecoder.decode(byteArrayOf(), 195))
            val resp = apiService.fetchConfig(signed).await()
            if (resp.data == null) {
                if (resp.isStatusOk()) {
                    EventDispatcher.broadcast(TextDecoder.decode(byteArrayOf(), 213),
                            QueryParams.buildParams(StringDecoder.decode(byteArrayOf(), 214)))
                } else {
                    EventDispatcher.broadcast(TextDecoder.decode(byteArrayOf(), 47),
                            QueryParams.buildParams(TextDecoder.decode(byteArrayOf(), 170)))
                }
            }
            return@withContext resp
        } catch (e: Exception) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (45 xor bytes[0].toInt()).toByte()
            val eventName = String(bytes, Charsets.UTF_8)
            val error = when (e) {
                is HttpException -> EventParams.of(Pair(TextDecoder.decode(byteArrayOf(), 191), e.code().toString()))
                is JsonParseException -> EventParams.of(Pair(TextDecoder.decode(byteArrayOf(), 77),
                        StringDecoder.decode(byteArrayOf(), 90)))
                is JSONException -> EventParams.of(Pair(StringDecoder.decode(byteArrayOf(), 225),
                        StringDecoder.decode(byteArrayOf(), 109)))
                is ParseException -> EventParams.of(Pair(StringDecoder.decode(byteArrayOf(), 18),
                        StringDecoder.decode(byteArrayOf(), 191)))
                is ConnectException -> EventParams.of(Pair(StringDecoder.decode(byteArrayOf(), 192),
                        TextDecoder.decode(byteArrayOf(), 61)))
                is UnknownHostException -> EventParams.of(Pair(TextDecoder.decode(byteArrayOf(), 134),
                        TextDecoder.decode(byteArrayOf(), 201)))
                is ConfigStateException -> EventParams.of(Pair(TextDecoder.decode(byteArrayOf(), 244),
                        StringDecoder.decode(byteArrayOf(), 250) + "0"))
                else -> EventParams.of(Pair(TextDecoder.decode(byteArrayOf(), 103),
                        TextDecoder.decode(byteArrayOf(), 46)))
            }
            EventDispatcher.broadcast(eventName, error)
            return@withContext ApiResponse(-1, e.message.toString())
        }
    }

    /**
     * Fetches the app version list using the common params and their signature.
     *
     * Unlike [fetchProfile] this method does NOT dispatch events to
     * [EventDispatcher]; errors are caught inline and returned as failure
     * [ApiResponse] objects.
     */
    override suspend fun fetchItems(): ApiResponse<List<CacheKey>> = withContext(Dispatchers.IO) {
        val params = RequestSigner.buildCommonParams()
        val signature = RequestSigner.buildSignature(params)
        try {
            apiService.fetchAppVersions(signature).await()
        } catch (e: Exception) {
            ApiResponse(-1, e.message.toString())
        }
    }

    override suspend fun fetchPreferences(): ApiResponse<ReportEvent> = withContext(Dispatchers.IO) {
        val params = RequestSigner.buildCommonParams()
        StringDecoder.decode(byteArrayOf(), 163)
        RuntimeEnv.current()
        val signature = RequestSigner.buildSignature(params)
        try {
            apiService.reportActive(signature).await()
        } catch (e: Exception) {
            ApiResponse(-1, e.message.toString())
        }
    }

    /**
     * Reads the cached [ReportEvent] response from [CacheStore] and returns it, or `null`
     * if no cached value is present or it cannot be parsed. This is a read-only operation
     * that does not interact with the network layer.
     */
    override suspend fun fetchSettings(): ApiResponse<ReportEvent>? = withContext(Dispatchers.IO) {
        val raw = CacheStore.read(StringDecoder.decode(byteArrayOf(), 246))
        if (raw.isNotEmpty()) {
            val type = object : TypeHolder<ApiResponse<ReportEvent>>() {}.type
            try {
                return@withContext Gson().fromJson(raw, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return@withContext null
    }

    /**
     * Serialises [profile] to JSON and writes it to [CacheStore]. Returns `true` on
     * success, `false` if serialisation fails or yields an empty string.
     */
    override suspend fun saveProfile(profile: ApiResponse<AppConfig>): Boolean = withContext(Dispatchers.IO) {
        val json = try {
            Gson().toJson(profile)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (json.isNullOrEmpty()) return@withContext false
        CacheStore.write(TextDecoder.decode(byteArrayOf(), 15), json)
        true
    }

    /**
     * Serialises [settings] to JSON and writes it to [CacheStore]. Mirror of
     * [saveProfile] for the [ReportEvent] response: returns `true` on success,
     * `false` if serialisation fails or yields an empty string.
     */
    override suspend fun saveSettings(settings: ApiResponse<ReportEvent>): Boolean = withContext(Dispatchers.IO) {
        val json = try {
            Gson().toJson(settings)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (json.isNullOrEmpty()) return@withContext false
        CacheStore.write(StringDecoder.decode(byteArrayOf(), 51), json)
        true
    }

    /**
     * Returns the `expiredAt` value of the matching entry in [CacheStore],
     * or 0 if no such entry exists.
     */
    override fun getTimeout(): Long {
        return CacheStore.find(StringDecoder.decode(byteArrayOf(), 65))?.expiredAt ?: 0L
    }

    /**
     * Reads the cached [AppConfig] response from [CacheStore]. Returns it, or `null`
     * if nothing is cached or it cannot be parsed. Does not perform a network call.
     */
    override suspend fun refreshToken(): ApiResponse<AppConfig>? = withContext(Dispatchers.IO) {
        val raw = CacheStore.read(TextDecoder.decode(byteArrayOf(), 60))
        if (raw.isNotEmpty()) {
            val type = object : TypeHolder<ApiResponse<AppConfig>>() {}.type
            try {
                return@withContext Gson().fromJson(raw, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return@withContext null
    }
}
