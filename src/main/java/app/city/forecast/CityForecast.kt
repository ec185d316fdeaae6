package app.city.forecast

/** A city's forecast as the pages show it, one item a day. */
class CityForecast {
    var days: List<DayItem> = emptyList()
}
