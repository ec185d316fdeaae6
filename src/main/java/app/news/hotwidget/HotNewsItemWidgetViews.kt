/*
 * Declares the RemoteViews for a single hot-news row, inflated from the app's news_item_hot
 * layout.
 */
package app.news.hotwidget

import android.widget.RemoteViews
import com.android.client.app.R.layout as PhotoIds
import app.storage.AppContextHolder

class HotNewsItemWidgetViews : RemoteViews(
    AppContextHolder.instance.context.packageName,
    PhotoIds.news_item_hot
)
