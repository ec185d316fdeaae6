/*
 * Keeps hour, minute and date text in LiveData fields, rebuilt from one shared Calendar each time
 * refresh runs. The constructor refreshes once and then registers a broadcast receiver, which
 * calls refresh again for either of two matching actions. An AtomicBoolean gates trigger and
 * unregister, so repeated calls register or unregister the receiver at most once per state change.
 */
package app.clock

import app.binding.web.Action
import app.base.lib.android.component.core.base.AppNotifyAdapter
import app.feed.request.CoroutineUtils
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.lifecycle.MutableLiveData as oOOOO00
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class ClockWidget : AppNotifyAdapter(), Action {

    val prefs = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 11))
    val formats = ClockLabels()

    val hourText = oOOOO00<CharSequence> ()
    val minuteText = oOOOO00<CharSequence> ()
    val dateText = oOOOO00<CharSequence> ()

    val calendarData = oOOOO00<Calendar> ()
    /**
     * The Calendar is created on first read, and its initial value is posted to calendarData then.
     */
    val calendarLazy by CoroutineUtils.createLazy {
        Calendar.getInstance().also {
            calendarData.postValue(it)
        }
    }

    /**
     * Set to true only while timeReceiver is registered, so each successful trigger is paired with
     * one unregister.
     */
    val registered = AtomicBoolean()

    /**
     * Every read returns the same Calendar instance, which refresh changes in place, so observers
     * of calendarData all share one mutable object.
     */
    val calendar: Calendar
        get() = calendarLazy

    val timeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (StringDecoder.decode(byteArrayOf(), 247) == action || StringDecoder.decode(byteArrayOf(), 8) == action) {
                refresh()
            }
        }
    }

    /**
     * Refreshing before trigger fills the text fields before any broadcast can arrive.
     */
    init {
        refresh()
        trigger()
    }

    override fun unregister() {
        // compareAndSet lets only one caller unregister, so a second call does not unregister the
        // receiver again.
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(timeReceiver)
            prefs.log(oOooO00O.o0o00o(byteArrayOf(), 5))
        }
    }

    override fun trigger() {
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(StringDecoder.decode(byteArrayOf(), 100))
                addAction(oOooO00O.o0o00o(byteArrayOf(), 244))
            }
            context.registerReceiver(timeReceiver, filter)
            prefs.log(oOooO00O.o0o00o(byteArrayOf(), 235))
        }
    }

    /**
     * Uses setValue, so it must run on the main thread, as it does when called from the
     * constructor or the receiver.
     */
    fun refresh() {
        calendar.timeInMillis = System.currentTimeMillis()
        calendarData.setValue(calendar)
        hourText.setValue(DateFormat.format(formats.hourFormat, calendar))
        minuteText.setValue(DateFormat.format(formats.minuteFormat, calendar))
        dateText.setValue(DateFormat.format(formats.dateFormat, calendar))
    }

    class ClockLabels {
        var hourFormat = StringDecoder.decode(byteArrayOf(), 174)
        var minuteFormat = oOooO00O.o0o00o(byteArrayOf(), 113)
        var dateFormat = oOooO00O.o0o00o(byteArrayOf(), 129)
    }
}
