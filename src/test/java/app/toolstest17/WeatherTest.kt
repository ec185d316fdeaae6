/*
 * Serves the weather layer from an in-process HttpServer: /ip gets a location lookup and any other
 * path gets a four-day forecast, both built in the companion. Before each test the WEATHER_SERVER
 * metadata is pointed at the server, and the adCode and status it serves are reset. Tests change
 * these two values to reach other cases. The main test follows the path from located city to
 * forecast request, caching under the city code, event publishing and mapping to day items, and
 * the rest cover code shortening and failures.
 */
package app.toolstest17

import android.os.Bundle
import android.os.Looper
import app.city.location.CityLocationStore
import app.city.location.ErrorLogger
import app.city.location.ForecastMapper
import app.city.location.ModelJsonParser
import app.city.location.ResultPoster
import app.city.location.SharedStateHolder
import app.city.location.WeatherForecastConsumer
import app.city.location.WeatherSubjects
import app.city.network.entity.model.DailyWeather
import app.city.source.RxLocation
import app.storage.PrefsStore
import app.util.JsonConvert
import base.state.Event
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

/** The weather layer against a local weather server: IP lookup, located city, forecast, cache, day items. */
@RunWith(RobolectricTestRunner::class)
class WeatherTest {

    companion object {
        @Volatile var adCode = "110105"
        /**
         * HTTP status sent for every response; 500 makes both the lookup and the forecast fail.
         */
        @Volatile var status = 200

        /**
         * Builds a JSON array of four entries, calling one with the indexes 0 to 3.
         */
        private fun days(one: (Int) -> String) = (0..3).joinToString(",", "[", "]") { one(it) }

        /**
         * Every daily field has four identical entries except the date, whose day rises by one per
         * index; the first entry drives the assertions on today.
         */
        val forecast = """{"result":{"daily":{
            "skycon":${days { """{"date":"2026-12-${17 + it}T00:00+08:00","value":"CLEAR_DAY"}""" }},
            "temperature":${days { """{"max":5.6,"min":-3.4}""" }},
            "wind":${days { """{"avg":{"speed":4.0,"direction":45.0}}""" }},
            "airQuality":{"aqi":${days { """{"avg":{"chn":120.0}}""" }}},
            "astro":${days { """{"sunrise":{"time":"07:30"},"sunset":{"time":"16:52"}}""" }},
            "lifeIndex":{"summary":${days { """{"desc":"晴"}""" }}},
            "humidity":${days { """{"avg":0.65}""" }}}}}"""

        /**
         * Created and started on first access, then shared by all tests in the class.
         */
        val server: HttpServer by lazy {
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { exchange ->
                    val body = (if (exchange.requestURI.path == "/ip") {
                        """{"adCode":"$adCode","city":"北京市","province":"北京市","location":{"latitude":39.9,"longitude":116.4},"invTime":99}"""
                    } else forecast).toByteArray()
                    // The same status goes out for both paths, and the length is the byte count of
                    // the body written next.
                    exchange.sendResponseHeaders(status, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
                start()
            }
        }
    }

    @Before
    fun pointTheRepositoryAtTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // Overrides the app's manifest metadata so the weather code that reads WEATHER_SERVER
        // reaches this server.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("WEATHER_SERVER", "http://127.0.0.1:${server.address.port}") }
        // Reset because the companion values outlive each test and two of the tests change them.
        adCode = "110105"
        status = 200
    }

    @Test
    fun theLocatedCityGetsItsForecastCachedAndMappedToDays() {
        // blockingFirst waits for the lookup. Afterwards the district code is shortened to its
        // city code, longitude arrives as the string form of 116.4, and the lookup's invTime of 99
        // is stored.
        val city = CityLocationStore.observeLocation.blockingFirst()
        assertEquals("110100", city.cityCode)
        assertEquals("116.4", city.longitude)
        assertEquals(99L, PrefsStore.getLong("city:located:inv:time", 0))

        // The raw forecast is parsed by ModelJsonParser. The consumer then caches it under the
        // city code, and ResultPoster's daily post leaves a Success event in the shared subject.
        val weather = RxLocation.weatherRepository.getForecast(city.longitude, city.latitude).map(ModelJsonParser).blockingGet().result!!
        WeatherForecastConsumer(city.cityCode).accept(weather)
        ResultPoster.accept(weather.daily)
        val days = ForecastMapper.apply(weather.daily!!).days

        assertTrue(SharedStateHolder.sharedSubject.value is Event.Success)
        val cached = PrefsStore.async.getKv("api:weather:fifteendays:110100").blockingGet()
        assertEquals("CLEAR_DAY", JsonConvert.DeserializeObject(cached, DailyWeather::class.java).daily!!.getSkycon()[0].getValue())
        // The first three days get relative names and the fourth a weekday name, so this assertion
        // depends on the fourth date in the forecast.
        assertEquals(listOf("今天", "明天", "后天", "周日"), days.map { it.dayLabel })
        val today = days[0]
        // Temperatures are rounded: max 5.6 gives 6 and min -3.4 gives -3.
        assertEquals(listOf(6, -3), listOf(today.maxTemp, today.minTemp))
        // Wind speed 4.0 gives level 3, direction 45.0 gives the northeast label, and humidity
        // 0.65 gives 65%; sunrise and summary are copied from the first day.
        assertEquals(listOf("3级", "东北风", "12/17", "65%", "07:30", "晴"),
            listOf(today.windLevelText, today.windDirection, today.shortDate, today.humidity, today.sunrise, today.summary))
        // An average AQI of 120 must map to this exact color value.
        assertEquals(0xFFFF7E00.toInt(), today.aqiColor)
    }

    @Test
    fun aDistrictCodeBecomesItsCityAndAShortCodeStays() {
        // A four-digit code is passed through unchanged instead of being turned into a city code.
        adCode = "1101"
        assertEquals("1101", CityLocationStore.observeLocation.blockingFirst().cityCode)
    }

    @Test
    fun aFailedLookupEndsTheLocationAndAFailedForecastPostsTheFailure() {
        // With status 500 the lookup fails, and the location stream ends with an error whose
        // message starts with "unknown location".
        status = 500
        CityLocationStore.observeLocation.test().awaitDone(5, TimeUnit.SECONDS)
            .assertError { it.message!!.startsWith("unknown location") }

        // ErrorLogger handles the failure on the main thread, which the loop below drives by
        // idling the looper.
        RxLocation.weatherRepository.getForecast("116.4", "39.9").map(ModelJsonParser)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({}, ErrorLogger)
        // Polls up to 500 times, 10 ms apart, for about five seconds in all, until the shared
        // state turns Resolved.
        repeat(500) {
            if (SharedStateHolder.sharedSubject.value !is Event.Resolved) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // The failure is published with the message "error".
        assertEquals("error", (SharedStateHolder.sharedSubject.value as Event.Resolved).message)
    }

    @Test
    fun aForecastWithNoCityCodeIsPublishedButNotCached() {
        val weather = DailyWeather()
        // With no city code, the consumer still publishes the forecast but writes nothing to the
        // cache.
        WeatherForecastConsumer("").accept(weather)

        // The identity check shows that the published value is the consumer's argument itself.
        assertTrue(WeatherSubjects.weatherSimpleObservable.value!!.data === weather)
        // The key with nothing after its prefix has no entry, so the async read ends with
        // NoSuchElementException.
        PrefsStore.async.getKv("api:weather:fifteendays:").test().awaitDone(5, TimeUnit.SECONDS)
            .assertError(NoSuchElementException::class.java)
    }
}
