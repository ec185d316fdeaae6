/*
 * Refreshes the hot-news widgets each time doWork runs, and answers retry-delay queries with the
 * time left until the next whole minute, logging both steps through LogTag.
 */
package app.news.hotworker

import app.proxy.worker.BaseRetryable
import app.settings2.LogTag
import app.widget.hot.updater.HotWidgetUpdater
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotTimeWorker : BaseRetryable(){

    override fun getRetryDelay(retryCount: Int): Long {
        var second = Calendar.getInstance().get(Calendar.SECOND)
        // The clamp keeps second within 0..59, so result always stays between 1 and 60.
        if(second<0){
            second = 0
        } else if(second > 59){
            second = 59
        }
        // Example: at 45 seconds result is 15, giving 15000 ms; at 0 seconds the wait is a full 60
        // seconds.
        val result = 60 - second
        val tag = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 20)
        val builder = StringBuilder()
        O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o00ooooO(byteArrayOf(), 248, builder, second)
        LogTag.info(tag, builder.append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 12)).append(result).toString())
        return (result*1000).toLong()
    }
    override suspend fun doWork(): Boolean {
        LogTag.info(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 251),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 113)
        )
        // The widget update runs on the main dispatcher, and doWork returns true whatever update
        // reports.
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
        }
        return true
    }
}
