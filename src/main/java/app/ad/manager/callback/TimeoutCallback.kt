/*
 * Runs one cancellable countdown that calls the subclass's onTimeout when it expires. startTimer
 * replaces any earlier job in timerJob, and cancelTimer stops the job and clears the field.
 */
package app.ad.manager.callback

import ads.loader.AdSdkName
import app.logging.LogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class TimeoutCallback {
    @JvmField
    var timerJob: Job? = null

    private companion object {
        /**
         * Runs once, when the class is initialized, not once per instance.
         */
        init {
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                byteArrayOf(),
                4
            )
        }
    }

    fun startTimer(timeoutMs: Long) {
        LogHelper.info(
            AdSdkName,
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 45),
            "${oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 49)}$timeoutMs"
        )
        // Cancelling before the length check means zero or a negative value still stops an earlier
        // countdown; for example, startTimer(5000) then startTimer(0) leaves nothing pending.
        timerJob?.cancel()
        if (timeoutMs <= 0) return

        val timeoutBlock: suspend () -> Unit = {
            delay(timeoutMs)
            LogHelper.info(
                AdSdkName,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 216),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 243)
            )
            onTimeout()
        }
        // the timeout fires on the main dispatcher
        timerJob = GlobalScope.launch(Dispatchers.Main) { timeoutBlock() }
    }

    fun cancelTimer() {
        // Returns without logging if no job is stored.
        if (timerJob == null) return
        LogHelper.info(
            AdSdkName,
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 66),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 159)
        )
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Called on the main dispatcher after the delay, unless the job was cancelled first.
     */
    abstract fun onTimeout()
}
