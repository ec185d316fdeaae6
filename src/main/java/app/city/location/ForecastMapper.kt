/*
 * Converts a RawForecast into a CityForecast holding one DayItem per skycon entry, serving as an
 * RxJava mapping function. For each day index, temperature, wind, air quality, date, weather type,
 * sun times, life indexes and humidity are read at that same index from parallel arrays in the raw
 * forecast. Dates are parsed and formatted with the shared repository's formatter objects, each
 * used under its own lock. The day list is attached to the output first and then filled in place.
 */
package app.city.location

import app.city.data.remote.model.RawForecast
import app.city.forecast.CityForecast
import app.city.forecast.DayItem
import app.city.forecast.WindScale
import app.city.weather.SunTime
import app.common.util.toDisplayValue
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import io.reactivex.rxjava3.functions.Function as O00000O0_2

object ForecastMapper : O00000O0_2<RawForecast, CityForecast> {
    @Throws(ParseException::class)
    override fun apply(raw: RawForecast): CityForecast {
        val repo = SharedStateHolder.cityRepository
        val out = CityForecast()
        val days = raw.getSkycon()
        // The day count comes from skycon alone, and a null skycon gives zero days. The
        // temperature, wind and astro arrays are dereferenced with !! at each index, so each must
        // be non-null and at least that long.
        val n = days?.size ?: 0
        val result = ArrayList<DayItem>(n)
        val primaryEntries = ArrayList<Any?>(n)
        val secondaryEntries = ArrayList<Any?>(n)
        out.days = result
        for (i in 0 until n) {
            val d = DayItem()
            val mm = raw.getTemperature()!![i]
            d.setMaxTemp(toDisplayValue(mm.getMax()!!.toFloat()))
            d.setMinTemp(toDisplayValue(mm.getMin()!!.toFloat()))
            d.setMaxTempText(d.getMaxTemp().toString())
            d.setMinTempText(d.getMinTemp().toString())
            val wm = raw.getWind()!![i]
            val ms = wm.getAvg()!!.getSpeed()
            d.setWindLevelText(WindScale.LEVELS[WindScale.windLevel(ms)])
            d.setWindLevel(WindScale.windLevel(ms))
            val direction = wm.getAvg()!!.getDirection()
            // Stays "N/A" when no threshold range contains the direction value.
            var descCn = "N/A"
            var lo = 0
            var hi = WindScale.THRESHOLDS.lastIndex
            // Binary search for the range that contains the direction value
            while (lo <= hi) {
                // The search needs THRESHOLDS sorted by start with non-overlapping ranges, with
                // DESCRIPTIONS aligned by index. For example, lo 0 and hi 7 give mid 3.
                val mid = lo + ((hi - lo) shr 1)
                val threshold = WindScale.THRESHOLDS[mid]
                if (direction in threshold) {
                    descCn = WindScale.DESCRIPTIONS[mid] + "风"
                    break
                }
                if (direction < threshold.start) {
                    hi = mid - 1
                } else {
                    lo = mid + 1
                }
            }
            d.setWindDirection(descCn)
            val tm = raw.getAirQuality()
            // Air quality is optional. With no air quality object or no aqi list, the day keeps
            // its default aqi and colour.
            if (tm != null) {
                val list = tm.getAqi()
                if (list != null) {
                    val temp = list[i].getAvg()!!.getChn()
                    d.setAqi(toDisplayValue(temp))
                    val percent = d.getAqi()
                    d.setAqiColor(
                        WindScale.COLORS[when {
                            percent < 50 -> 0
                            percent < 100 -> 1
                            percent < 150 -> 2
                            percent < 200 -> 3
                            percent < 300 -> 4
                            else -> 5
                        }]
                    )
                }
            }
            val day = raw.getSkycon()!![i]
            // The parser and formatter are shared repository objects, so each use synchronizes on
            // that object.
            synchronized(repo.dayParser) {
                d.date = repo.dayParser.parse(day.getDate())
            }
            synchronized(repo.dayShortFormat) {
                d.setShortDate(repo.dayShortFormat.format(d.date))
            }
            Calendar.getInstance().let { cal ->
                cal.setTimeInMillis(d.date!!.getTime())
                d.calendar = cal
            }
            d.setWeatherText(day.getValue()!!)
            d.setWeatherType(SunTime.parse(day.getValue()!!))
            // The astro list itself must be non-null. A null entry for this day only leaves
            // sunrise and sunset unset.
            raw.getAstro()!![i]?.let { p ->
                d.setSunrise(p.getSunrise().getTime())
                d.setSunset(p.getSunset().getTime())
            }
            // Each life-index text falls back to "" when the index, its list or this day's entry
            // is null. However, get(i) still throws if a list is shorter than the day count.
            val summary: String = raw.getLifeIndex()
                ?.getSummary()?.get(i)?.getDesc() ?: ""
            d.setSummary(summary)
            val warning: String = raw.getLifeIndex()
                ?.getWarning()?.get(i)?.getDesc() ?: ""
            d.setWarning(warning)
            val rain: String = raw.getLifeIndex()
                ?.getRain()?.get(i)?.getDesc() ?: ""
            d.setRain(rain)
            val snow: String = raw.getLifeIndex()
                ?.getSnow()?.get(i)?.getDesc() ?: ""
            d.setSnow(snow)
            val wind: String = raw.getLifeIndex()
                ?.getWind()?.get(i)?.getDesc() ?: ""
            d.setWind(wind)
            // The first three days get fixed labels for today, tomorrow and the day after. Later
            // days use the DayItem's weekday.
            d.dayLabel = when (i) {
                0 -> "今天"
                1 -> "明天"
                2 -> "后天"
                else -> d.getWeekday()
            }
            raw.getHumidity()?.get(i)?.let { r ->
                val number = r.getAvg()
                if (number != null) {
                    // The average is a fraction: 0.65 becomes 65.0, goes through toDisplayValue,
                    // and gets a percent sign appended.
                    val pct = number * 100
                    d.setHumidity(toDisplayValue(pct).toString() + "%")
                }
            }
            result.add(d)
            primaryEntries.add(repo.createEntry(raw, true, i))
            secondaryEntries.add(repo.createEntry(raw, false, i))
        }
        return out
    }
}
