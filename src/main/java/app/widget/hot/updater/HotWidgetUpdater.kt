/*
 * Looks up every widget id bound to WidgetProvider through the system AppWidgetManager, then
 * either rebuilds each widget's views or tells each one that its hot list data changed. Each
 * public method returns false below Android O and on any exception, after printing the stack
 * trace. update and notifyHotListChanged take their context from AppContextHolder, while
 * hasWidgets uses the context its caller passes in.
 */
package app.widget.hot.updater

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.storage.AppContextHolder
import app.widget.R
import app.news.hotwidget.HotNewsWidgetViews
import app.widget2.WidgetProvider

/**
 * ## 功能描述
 * 热点小组件更新器
 */
object HotWidgetUpdater {

    fun hasWidgets(context: Context): Boolean {
         // Below Android O no widget is ever reported, so callers see the device as having none.
         if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
         val manager =  getWidgetManager(context)
        val component = ComponentName(context, WidgetProvider::class.java)
        return try {
            val ids = manager.getAppWidgetIds(component)
            // A null or empty id array both count as no widgets.
            ids != null && ids.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun getWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }

    fun update(): Boolean {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        return try {
            val context = AppContextHolder.instance.context
            val manager = getWidgetManager(context)
            val component = ComponentName(context, WidgetProvider::class.java)
            val ids = manager.getAppWidgetIds(component)
            if (ids != null) {
                ids.forEach { id->
                    val views = HotNewsWidgetViews()
                    views.update()
                    manager.updateAppWidget(id, views)
                }
            }
            // true means the loop finished, which includes a null or empty id array where nothing
            // was updated.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // 通知所有小组件的热点列表数据已变化
    fun notifyHotListChanged(): Boolean {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        return try {
            val context = AppContextHolder.instance.context
            val manager = getWidgetManager(context)
            val component = ComponentName(context, WidgetProvider::class.java)
            val ids = manager.getAppWidgetIds(component)
            if (ids != null) {
                for (id in ids) {
                    // Only the collection view with id hot_list is told its data changed; the
                    // widget's other views are not rebuilt here.
                    manager.notifyAppWidgetViewDataChanged(id, R.id.hot_list)
                }
            }
            true
        }catch (e: Exception){
            e.printStackTrace()
            false
        }
    }
}
