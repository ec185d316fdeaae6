/*
 * Checks whether a timestamp falls on a different day than now, and formats dates. Both helpers
 * use the device's default time zone and locale. The init block runs once, on the object's first
 * access.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    init {
        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 189)
        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 40)
        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 92)
        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 248)
        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 125)
    }

    // 判断时间戳与当前时间是否不在一年中的同一天（只比较 DAY_OF_YEAR）
    fun isDifferentDay(timestamp: Long?): Boolean {
        // A null timestamp is treated as the same day.
        timestamp ?: return false
        val calendar = Calendar.getInstance()
        val currentCalendar = Calendar.getInstance()

        // 设置传入的时间戳
        calendar.timeInMillis = timestamp

        // Only the day of the year is compared. A timestamp exactly one year earlier, on the same
        // day number, therefore returns false.
        return calendar.get(Calendar.DAY_OF_YEAR) != currentCalendar.get(Calendar.DAY_OF_YEAR)
    }

    // 格式化日期为指定格式
    fun formatDate(date: Date, pattern: String): String {
        // A new formatter is built on each call, so callers share no formatter state.
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(date)
    }

}
