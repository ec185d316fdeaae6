/*
 * Fills the weather area of the battery charge screen each time observed data changes. It takes
 * the first entry of a WeatherNowData value and makes the weather container visible. It picks a
 * small drawable for the entry's weather code, writes a min~max temperature line and sets the
 * icon. The fragment's binding must already be a ScreenBinding when data arrives.
 */
package app.lock.batterycharge

import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import app.base.weather.R
import app.base.weather.model.WeatherNowData
import app.lifecycle3.databinding.ScreenBinding
import app.text.format.MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class WeatherNowObserver<T>(val fragment: BatteryChargeScreenFragment) :
    Observer<T> {
    override fun onChanged(weatherItem: T) {
        // The cast stands alone so that weatherItem is smart-cast for the rest of the method; a
        // value of any other type throws ClassCastException despite the generic T.
        weatherItem as WeatherNowData
        // A null items list throws NullPointerException here, and an empty one makes data[0] throw
        // IndexOutOfBoundsException; entries after the first are ignored.
        val data = weatherItem.items!!
        val weatherNow = data[0]
        val binding =
            fragment.binding as ScreenBinding
        val viewModel: View =
            binding.weatherContainer
        viewModel.visibility = View.VISIBLE
        // Codes are matched by their string form. For example, PARTLY_CLOUDY_NIGHT shares
        // ic_cloudy_small with the day variant, CLEAR_NIGHT shares the sunny icon, and any
        // unlisted code also falls back to ic_sunny_small.
        val weatherCode = weatherNow.weatherCode.toString()
        @DrawableRes
        val resId: Int = when (weatherCode) {
            "FOG" -> R.drawable.ic_fog_small
            "DUST" -> R.drawable.ic_floating_dust_small
            "SAND" -> R.drawable.ic_sand_dust_small
            "WIND" -> R.drawable.ic_gale_small
            "LIGHT_HAZE" -> R.drawable.ic_mild_haze_small
            "LIGHT_RAIN" -> R.drawable.ic_light_rain_small
            "LIGHT_SNOW" -> R.drawable.ic_light_snow_small
            "PARTLY_CLOUDY_DAY" -> R.drawable.ic_cloudy_small
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
            "MODERATE_HAZE" -> R.drawable.ic_moderate_haze_small
            "MODERATE_RAIN" -> R.drawable.ic_moderate_rain_small
            "MODERATE_SNOW" -> R.drawable.ic_moderate_snow_small
            "CLEAR_DAY" -> R.drawable.ic_sunny_small
            "STORM_RAIN" -> R.drawable.ic_rainstorm_small
            "STORM_SNOW" -> R.drawable.ic_blizzard_small
            "CLEAR_NIGHT" -> R.drawable.ic_sunny_small
            "HEAVY_HAZE" -> R.drawable.ic_severe_haze_small
            "HEAVY_RAIN" -> R.drawable.ic_heavy_rain_small
            "HEAVY_SNOW" -> R.drawable.ic_heavy_snow_small
            "CLOUDY" -> R.drawable.ic_overcast_small
            else -> R.drawable.ic_sunny_small
        }
        val weatherText = (fragment.binding as ScreenBinding).weatherText
        // The text is a prefix from MessageFormatter, then the minimum, a tilde, the maximum and a
        // suffix from oOooO00O, so minTemp 12 and maxTemp 20 put 12~20 between those two strings.
        // The icon chosen above is applied only after this text is set.
        weatherText.text = MessageFormatter.decryptBuilder(byteArrayOf(), 43, weatherText)
            .append(weatherNow.minTemp)
            .append('~')
            .append(weatherNow.maxTemp)
            .append(oOooO00O.o0o00o(byteArrayOf(), 202))
            .toString()
        (fragment.binding as ScreenBinding).weatherIcon.setImageResource(resId)
    }
}
