package app.city.network.entity.model

import app.city.data.remote.model.RawForecast

/** A city's forecast by day, as it is published and cached. */
class DailyWeather {
    var daily: RawForecast? = null
}
