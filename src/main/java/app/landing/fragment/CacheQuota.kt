/*
 * Converts a raw duration into text for its largest whole unit and holds three fixed byte limits
 * plus a Long LiveData for observers. The value is divided by unitMillis to get seconds, then
 * stepped up to minutes, hours and days. unitMillis must be set above zero before formatting, or a
 * fixed decoded string is returned instead.
 */
package app.landing.fragment

import androidx.lifecycle.MutableLiveData
import ui.binding.BaseViewModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class CacheQuota : BaseViewModel() {
    val values: MutableLiveData<Long>
    val smallLimit: Int
    val mediumLimit: Int
    val largeLimit: Int
    var unitMillis: Long = 0L

    fun formatDuration(value: Int): String = formatDuration(value.toLong())

    fun formatDuration(value: Long): String {
        val unit = unitMillis
        // A zero or negative unit would make the division below fail or give nonsense, so it is
        // caught first.
        if (unit <= 0) return TextDecoder.decode(byteArrayOf(), 170)
        val seconds = value / unit
        if (seconds < 1) return StringDecoder.decode(byteArrayOf(), 232)
        val minutes = seconds / 60
        // Example with unitMillis 1000 and value 45000: seconds is 45 and minutes is 0, so the
        // seconds count is formatted here.
        if (minutes < 1) return MessageFormatter.appendSuffix(byteArrayOf(), 95, StringBuilder().append(seconds))
        val hours = minutes / 60
        if (hours < 1) return MessageFormatter.appendUnit(byteArrayOf(), 245, StringBuilder().append(minutes))
        val days = hours / 24
        // Days carry no decoded suffix, so 3 days returns the bare text "3".
        return if (days < 1) MessageFormatter.appendSuffix(byteArrayOf(), 207, StringBuilder().append(hours)) else days.toString() + ""
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 149)
        }
    }

    init {
        // The limits come out as 2097152, 314572800 and 838860800, all still within Int range.
        smallLimit = 2 * 1024 * 1024
        mediumLimit = smallLimit * 150
        largeLimit = smallLimit * 400
        values = MutableLiveData()
    }
}
