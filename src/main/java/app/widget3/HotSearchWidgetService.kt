/*
 * Supplies the rows of a collection app widget. The service returns a factory that loads a section
 * from WidgetProvider in onCreate and again in onDataSetChanged, keeping the section's count as a
 * state code and its items as the row data. getViewAt builds each of a fixed eight rows: it shows
 * either a numbered title with a click fill-in intent, or an empty-state message chosen by that
 * state code. The widget host calls onCreate before it asks for views and calls onDataSetChanged
 * on each refresh.
 */
package app.widget3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.widget2.WidgetProvider
import app.settings2.LogTag as AppLogger
import app.share.model.ShareMessage
import core.app.widget.hot.R
import app.news.hotwidget.HotNewsItemWidgetViews
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * from RemoteViewsService, create RemoteViewsFactory
 */
class HotSearchWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // A new factory is created for every call, and the intent is not read.
        return HotSearchViewsFactory(this)
    }

    class HotSearchViewsFactory(context: Context) : RemoteViewsFactory {

        /**
         * Null until onCreate runs; getViewAt reads it with getOrNull, so a null list or a missing
         * index gives a null item.
         */
        var hotItems: List<ShareMessage>? = null // list item data

        /**
         * Holds the section's count, used only as a code: 1 and 2 pick distinct empty-state texts,
         * and any other value leaves the text blank.
         */
        var hotState = 0

        companion object {
            init {
                // Decodes an encoded string when the class loads; the result is not used
                StringDecoder.decode(byteArrayOf(), 83)
            }
        }

        override fun getViewAt(position: Int): RemoteViews {
            // For example, with five items, positions 5 to 7 get null and are drawn as empty rows.
            val item = hotItems?.getOrNull(position)
            AppLogger.info(
                StringDecoder.decode(byteArrayOf(), 244),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 168) + item
            )
            val views: RemoteViews = HotNewsItemWidgetViews()
            val state = hotState
            val title = item?.title
            // Both a missing item and a blank title lead to the empty-state branch.
            if (title.isNullOrEmpty()) {
                views.setViewVisibility(R.id.item_hot_layout, View.GONE)
                views.setViewVisibility(R.id.item_empty_tv, View.VISIBLE)
                val text = when (state) {
                    1 -> StringDecoder.decode(byteArrayOf(), 6)
                    2 -> oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 100)
                    else -> ""
                }
                views.setTextViewText(R.id.item_empty_tv, text)
            } else {
                views.setViewVisibility(R.id.item_hot_layout, View.VISIBLE)
                views.setViewVisibility(R.id.item_empty_tv, View.GONE)
                // Row text starts with a 1-based rank, so position 0 gives "1" followed by the
                // separator and the title.
                views.setTextViewText(
                    R.id.item_hot_text_tv,
                    (position + 1).toString() + StringDecoder.decode(byteArrayOf(), 43) + title
                )
                // The keyword view is visible only on the first row.
                views.setViewVisibility(R.id.item_hot_keyword_tv, if (position == 0) View.VISIBLE else View.GONE)
                // set OnClickFillInIntent
                val intent = Intent()
                val data = Bundle()
                data.putString(StringDecoder.decode(byteArrayOf(), 102), title)
                intent.putExtras(data)
                // The title travels as an extra that the host merges into the collection's click
                // intent when this row is tapped.
                views.setOnClickFillInIntent(R.id.item_hot_layout, intent)
            }
            return views
        }

        override fun getCount(): Int {
            // Always eight rows regardless of list size; rows past the end of the list show the
            // empty state.
            return 8
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getViewTypeCount(): Int = 1

        override fun onCreate() {
            AppLogger.info(StringDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 233))
            val section = WidgetProvider.loadSection()
            hotState = section.count
            hotItems = section.items
        }

        override fun onDataSetChanged() {
            AppLogger.info(
                StringDecoder.decode(byteArrayOf(), 87),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 159)
            )
            val section = WidgetProvider.loadSection()
            hotState = section.count
            hotItems = section.items
        }

        /**
         * Ids are just positions, so they are not reported as stable across data refreshes.
         */
        override fun hasStableIds(): Boolean = false

        override fun onDestroy() {
            AppLogger.info(StringDecoder.decode(byteArrayOf(), 198), StringDecoder.decode(byteArrayOf(), 223))
        }

        /**
         * Returning null lets the host use its default loading view.
         */
        override fun getLoadingView(): RemoteViews? = null
    }
}
