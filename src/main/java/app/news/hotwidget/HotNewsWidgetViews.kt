/*
 * Builds the RemoteViews for the hot-news widget from the shared hot data that
 * WidgetProvider.getHotData returns. Each update call writes the date, weekday and time, and sets
 * the search label. It then wires four tap targets: the search text opens SearchActivity, and the
 * search button opens WebViewActivity when a title exists or the main activity otherwise. The
 * refresh text sends a broadcast to WidgetProvider, and the list is backed by
 * HotSearchWidgetService with a main-activity click template. update only records actions on these
 * views, which take effect once they are handed to the app widget manager.
 */
package app.news.hotwidget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.android.client.app.R.layout as PhotoIds
import com.android.client.app.R.id as ResIds
import app.search.activity.SearchActivity
import app.storage.AppContextHolder
import app.main.MainActivity as HostActivity
import app.webview.WebViewActivity
import ads.cpu.dp.ui.DpSdkInitializer
import app.widget2.WidgetProvider
import app.widget3.HotSearchWidgetService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotNewsWidgetViews : RemoteViews(
    AppContextHolder.instance.context.packageName,
    PhotoIds.news_layout_hot_appwidget
) {
    fun update() {
        // A single Calendar snapshot feeds the date, weekday and time labels, so all three
        // describe the same moment.
        val now = Calendar.getInstance()
        val day = now[Calendar.DAY_OF_WEEK]
        val dateFormat = SimpleDateFormat(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 125), Locale.getDefault())
        val timeFormat = SimpleDateFormat(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 70), Locale.getDefault())
        setTextViewText(ResIds.hot_date_tv, dateFormat.format(now.time))
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so day - 1 is a 0-based index; for
        // example, Monday is 2 and reads index 1.
        setTextViewText(ResIds.hot_week_tv, WEEK_NAMES[day - 1])
        setTextViewText(ResIds.hot_time_tv, timeFormat.format(now.time))

        val data = WidgetProvider.getHotData()
        // An empty title makes the label fall back to a fixed prefix followed by moreUrl.
        val searchLabel =
            (if (data.title.length > 0) data.title else O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 231) + data.moreUrl)

        setTextViewText(ResIds.hot_search_tv, searchLabel)
        // Despite its name, this holds the application Context, and every intent and PendingIntent
        // below is built from it.
        val packageName: Context = AppContextHolder.instance.context
        val searchIntent = Intent(packageName, SearchActivity::class.java)
        searchIntent.putExtra(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 22), data.title)
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, so each
        // update carries the current title and not one from an earlier update.
        setOnClickPendingIntent(
            ResIds.hot_search_tv, PendingIntent.getActivity(
                packageName, 0, searchIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        val title = data.title
        // A non-empty title opens WebViewActivity with the title, a key built from it and the
        // integer 2. An empty title opens the main activity with moreUrl.
        val navIntent = if (title.length > 0) {
            val appInstance = Intent(packageName, WebViewActivity::class.java)
            appInstance.putExtra(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 51), title)
            appInstance.putExtra(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 214), DpSdkInitializer.buildUserKey(title))
            appInstance.putExtra(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 208), 2)
            appInstance
        } else {
            val appInstance = Intent(packageName, HostActivity::class.java)
            appInstance.putExtra(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 238), data.moreUrl)
            appInstance
        }
        setOnClickPendingIntent(
            ResIds.hot_search_btn,
            PendingIntent.getActivity(packageName, 1, navIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val mgrIntent = Intent(packageName, WidgetProvider::class.java)
        // The refresh tap is delivered to WidgetProvider as a broadcast with this action, using
        // request code 2.
        mgrIntent.action = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 100)
        setOnClickPendingIntent(
            ResIds.hot_refresh_tv,
            PendingIntent.getBroadcast(packageName, 2, mgrIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val activeIntent = Intent(packageName, HotSearchWidgetService::class.java)
        // Intent.filterEquals ignores extras but compares data, so putting the intent's own URI
        // into its data keeps this adapter intent distinct.
        activeIntent.data = Uri.parse(activeIntent.toUri(Intent.URI_INTENT_SCHEME))

        // The list's rows are supplied by HotSearchWidgetService, not set directly here.
        setRemoteAdapter(ResIds.hot_list, activeIntent)
        val extraIntent = Intent(packageName, HostActivity::class.java)
        // Row taps launch the main activity through this template, and the list view's id travels
        // in it as an extra.
        extraIntent.putExtra(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 167), ResIds.hot_list)
        setPendingIntentTemplate(
            ResIds.hot_list,
            PendingIntent.getActivity(
                packageName, 3, extraIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

    companion object {
        @JvmField
        val WEEK_NAMES: List<String> = listOf(*arrayOf<String>())

        /**
         * This block runs once, when the class is first initialized.
         */
        init {
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 193)
        }
    }
}
