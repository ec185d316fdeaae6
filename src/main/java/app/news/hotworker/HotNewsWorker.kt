/*
 * Periodically refreshes the hot-news widget. doWork fetches hot items on the IO dispatcher and
 * keeps at most eight of them. It stores the items, a count and moreUrl in WidgetProvider's shared
 * hot data, then redraws the widget on the main thread.
 */
package app.news.hotworker

import app.logging.LogHelper
import app.settings2.LogTag
import app.news.baidu.cpu.CpuAdLoader
import app.news.baidu.cpu.HotBaiduLoadHot
import app.proxy.worker.BaseRetryable
import app.widget.hot.holder.AppWidgetHolder
import app.widget.hot.updater.HotWidgetUpdater
import app.widget2.WidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsWorker : BaseRetryable() {
    /**
     * The interval is fixed no matter what t is.
     */
    override fun getRepeatIntervalMillis(t: Int): Long {
        AppWidgetHolder.instance
        // Ten minutes.
        return 600000L
    }

    override suspend fun doWork(): Boolean {
        LogHelper.info(LogTag, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 101), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 222))
        val response = withContext(Dispatchers.IO) {
            HotBaiduLoadHot(CpuAdLoader.instance).run()
        }

        var list = response.body
        val data = WidgetProvider.getHotData()
        // A null list counts as size 0; for example, 12 items are cut to the first 8 through a
        // subList view.
        if ((list?.size ?: 0) > 8) {
            list = list?.subList(0, 8)
        }
        // count is 2 when no items came back and 3 otherwise.
        data.count = if (list.isNullOrEmpty()) 2 else 3
        data.items = list
        // moreUrl takes the first item's title, or the empty string when there are no items; the
        // widget shows it in its fallback label.
        data.moreUrl = list?.getOrNull(0)?.title ?: ""

        // 更新视图
        withContext(Dispatchers.Main) {
            // Every data field is already written at this point, so both calls see the new list.
            HotWidgetUpdater.update()
            HotWidgetUpdater.notifyHotListChanged()
        }
        return true
    }

    companion object {
        init {
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 147)
        }
    }
}
