package app.news.hotwidget

import android.widget.RemoteViews
import app.news.databinding.PhotoIds
import app.storage.AppContextHolder

class HotNewsItemWidgetViews : RemoteViews(
    AppContextHolder.instance.context.packageName,
    PhotoIds.news_item_hot
)
