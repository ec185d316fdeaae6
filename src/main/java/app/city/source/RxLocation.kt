package app.city.source

/** The sources the city's location comes from. */
object RxLocation {
    val weatherRepository by lazy { WeatherRepository() }
}
