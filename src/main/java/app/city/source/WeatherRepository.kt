package app.city.source

import android.content.pm.PackageManager
import app.city.network.entity.OwnIpEntity
import app.common.base.data.Resource
import app.core.di.AppComponentHolder
import app.util.JsonConvert
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * The client of the weather server, whose address is the setting WEATHER_SERVER (the application's
 * meta-data): the IP lookup at `ip` and the daily forecast at `forecast`.
 */
class WeatherRepository {

    private val client by lazy { OkHttpClient() }

    /** Where this device's IP is: one success with the lookup's answer, or one error. */
    fun getOwnIp(): Flow<Resource<OwnIpEntity>> = flow {
        val answer: Resource<OwnIpEntity> = try {
            Resource.Success(JsonConvert.DeserializeObject(get(server().newBuilder().addPathSegment("ip").build()), OwnIpEntity::class.java))
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
        emit(answer)
    }

    /** The forecast's text for the place at [longitude], [latitude]; fetched in the background. */
    fun getForecast(longitude: String, latitude: String): Single<String> = Single.fromCallable {
        get(
            server().newBuilder().addPathSegment("forecast")
                .addQueryParameter("lng", longitude)
                .addQueryParameter("lat", latitude)
                .build()
        )
    }.subscribeOn(Schedulers.io())

    private fun get(url: HttpUrl): String {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            return response.body?.string().orEmpty()
        }
    }

    private fun server(): HttpUrl {
        val context = AppComponentHolder.baseAppComponent.context()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val server = info.metaData?.getString("WEATHER_SERVER") ?: throw IllegalStateException("no WEATHER_SERVER set")
        return (server.trimEnd('/') + "/").toHttpUrl()
    }
}
