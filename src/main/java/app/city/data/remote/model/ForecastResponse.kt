package app.city.data.remote.model

import app.city.network.entity.model.DailyWeather

/** The forecast server's answer. */
class ForecastResponse {
    var result: DailyWeather? = null
}
