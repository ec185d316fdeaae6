/*
 * Maps a forecast weather name to one of the integer kind codes below, or UNKNOWN (-1) when no
 * rule matches.
 */
package app.city.weather

/** The weather's kind, read from the forecast's weather name (e.g. "CLEAR_DAY", "LIGHT_RAIN"). */
object SunTime {
    const val CLEAR = 0
    const val PARTLY_CLOUDY = 1
    const val CLOUDY = 2
    const val RAIN = 3
    const val SNOW = 4
    const val HAZE = 5
    const val WIND = 6
    const val UNKNOWN = -1

    @JvmStatic
    fun parse(value: String): Int = when {
        value.startsWith("CLEAR") -> CLEAR
        value.startsWith("PARTLY_CLOUDY") -> PARTLY_CLOUDY
        value == "CLOUDY" -> CLOUDY
        value.endsWith("RAIN") -> RAIN
        value.endsWith("SNOW") -> SNOW
        value.endsWith("HAZE") || value == "FOG" || value == "DUST" || value == "SAND" -> HAZE
        value == "WIND" -> WIND
        else -> UNKNOWN
    }
}
