package app.city.state

import android.graphics.PointF
import app.city.data.remote.model.RawForecast
import java.text.SimpleDateFormat
import java.util.Locale

/** The forecast's shared date formats and its temperature chart points. */
class CityRepository {
    /** Reads a forecast day's date (its leading "yyyy-MM-dd"). */
    val dayParser = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /** A day's short date, as "MM/dd". */
    val dayShortFormat = SimpleDateFormat("MM/dd", Locale.CHINA)

    /** The chart point of day [index]: its highest temperature if [max], else its lowest. */
    fun createEntry(raw: RawForecast, max: Boolean, index: Int): PointF {
        val temperature = raw.getTemperature()!![index]
        val value = if (max) temperature.getMax() else temperature.getMin()
        return PointF(index.toFloat(), value!!.toFloat())
    }
}
