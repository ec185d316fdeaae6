/*
 * Builds a battery-running-out popup. On construction it reads the current battery percent, scales
 * a fixed full runtime by that percent and formats the result as countdownText. setPopupConfig
 * then places that text, highlighted in colour, inside the popup message, so it relies on init
 * having run first. getTaskData supplies two named steps, each waiting 700 ms and returning true.
 */
package app.popup.cleanup

import android.graphics.Color
import app.R
import app.common.ui.text.style.span.getColorName
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as Base64Coder
import app.data.model2.ItemGroup
import app.data.model2.NamedTask
import app.data.model2.ParseToken
import app.feed.request.CoroutineUtils
import app.lifecycle.Battery
import app.popup.PopupProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import java.util.concurrent.TimeUnit

class RechargeOutPopup : PopupProvider() {
    val countdownText: String

    init {
        // Share of a full 27h13m runtime left at the current battery level, in minutes
        val batteryState = Battery.state
        val fullRuntimeMillis = TimeUnit.HOURS.toMillis(27L)
        // For example, at 50%, 97,980,000 ms × 0.5 rounds to 48,990,000 ms, and integer division
        // gives 816 minutes, so 816.5 is cut down to 816.
        val remainingMinutes = java.lang.Math.round(
                (TimeUnit.MINUTES.toMillis(13L) + fullRuntimeMillis).toDouble() * batteryState.percent / 100.0
        ) / 1000L / 60L
        val remainingHours = remainingMinutes / 60L
        val minutesOnly = remainingMinutes - 60L * remainingHours
        // For example, 816 minutes gives 13 hours and 36 minutes. When there are no whole hours,
        // only the minute count is shown.
        countdownText = if (remainingHours > 0L) {
            ("" + remainingHours) + StringCipher.decode(byteArrayOf(), 180) + minutesOnly + ""
        } else {
            "" + minutesOnly
        }
    }

    override fun getPopupLayoutRes(): Int {
        return R.layout.news_tp_pop_power_out
    }

    override fun getTaskData(): ItemGroup {
        val taskList = ArrayList<NamedTask>()
        // The first step asks the page controller to prepare going back before its wait. The
        // second step only waits.
        taskList.add(NamedTask(Base64Coder.decode(byteArrayOf(), 190))
        { getPageController().preparePageToGoBack(StringCipher.decode(byteArrayOf(), 21))
            CoroutineUtils.delay(700)
            true
        })
        taskList.add(NamedTask(StringCipher.decode(byteArrayOf(), 101))
        { CoroutineUtils.delay(700)
            true
        })
        return ItemGroup(StringCipher.decode(byteArrayOf(), 36), "", taskList)
    }

    override fun setPopupConfig(): ParseToken {
        return ParseToken(
                4,
                StringCipher.decode(byteArrayOf(), 207),
                StringCipher.decode(byteArrayOf(), 76),
                "",
                Base64Coder.decode(byteArrayOf(), 236),
                Base64Coder.decode(byteArrayOf(), 185),
                getColorName(StringCipher.decode(byteArrayOf(), 163) + countdownText + '\u949f',
                        arrayOf(countdownText + '\u949f'), Color.parseColor(Base64Coder.decode(byteArrayOf(), 214))),
                StringCipher.decode(byteArrayOf(), 143),
                "")
                .also {
                    // type is set after construction, apart from the constructor's leading 4.
                    it.type = 14
                }
    }
}
