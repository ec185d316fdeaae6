package app.callbacks.utils

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

object DayCounter {
    init {
        // Decoded on class load; the results are not used.
        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 88)
        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 9)
        oOooO00O.o0o00o(byteArrayOf(), 4)
        oOooO00O.o0o00o(byteArrayOf(), 119)
        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 9)
        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 59)
    }

    // Number of calendar days between the given time and now, in either order.
    fun daysBetween(timeMillis: Long): Int {
        var millis1 = timeMillis
        var millis2 = Date().time

        if (millis1 >= millis2) {
            val swapped = millis1
            millis1 = millis2
            millis2 = swapped
        }

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.timeInMillis = millis1
        endDate.timeInMillis = millis2

        val startYear = startDate[Calendar.YEAR]
        val endYear = endDate[Calendar.YEAR]

        var daysDifference = 0

        if (endYear > startYear) {
            val startDay = startDate[Calendar.DAY_OF_YEAR]
            val endDay = endDate[Calendar.DAY_OF_YEAR]

            for (year in startYear..endYear) {
                daysDifference += when (year) {
                    startYear -> if (GregorianCalendar().isLeapYear(startYear)) 366 - startDay else 365 - startDay
                    endYear -> endDay
                    else -> if (GregorianCalendar().isLeapYear(year)) 366 else 365
                }
                if (year == endYear) break
            }
        } else if (endYear == startYear) {
            daysDifference = endDate[Calendar.DAY_OF_YEAR] - startDate[Calendar.DAY_OF_YEAR]
        }
        return daysDifference
    }
}
