package app.config.model2

import app.console.config.AppConfig
import app.console.config.ReportEvent
import app.network.model.ApiResponse
import app.network.model.CacheKey

/** The app config, the "report active" reply and the app versions: from the server or the cache. */
interface ApiService {
    suspend fun fetchProfile(): ApiResponse<AppConfig>

    suspend fun fetchItems(): ApiResponse<List<CacheKey>>

    suspend fun fetchPreferences(): ApiResponse<ReportEvent>

    suspend fun fetchSettings(): ApiResponse<ReportEvent>?

    suspend fun saveProfile(profile: ApiResponse<AppConfig>): Boolean

    suspend fun saveSettings(settings: ApiResponse<ReportEvent>): Boolean

    fun getTimeout(): Long

    suspend fun refreshToken(): ApiResponse<AppConfig>?
}
