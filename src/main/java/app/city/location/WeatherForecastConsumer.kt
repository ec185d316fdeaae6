/*
 * Rx consumer that publishes each DailyWeather as Success to
 * WeatherSubjects.weatherSimpleObservable and, when adCode is not empty, caches it under a key
 * built from adCode.
 */
package app.city.location

import app.city.network.entity.model.DailyWeather
import app.storage.PrefsStore as KvLite
import app.common.base.data.Resource.Success
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class WeatherForecastConsumer(val adCode: String) : Consumer<DailyWeather> {

    override fun accept(daily: DailyWeather) {
        val forecastSubject = WeatherSubjects.weatherSimpleObservable
        forecastSubject.value = Success(daily)
        // An empty adCode skips caching; the value is still published.
        if (adCode.isNotEmpty()) {
            forecastSubject.value?.data?.let {
                KvLite.async.putKv("api:weather:fifteendays:$adCode", it).subscribeBy(onComplete = {})
            }
        }
    }
}
