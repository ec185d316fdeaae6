/*
 * Keeps one AppWidgetHolder, created lazily on the first read of instance.
 */
package app.widget.hot.holder

/**
 * ## 功能描述
 * 小组件容器
 */
class AppWidgetHolder {
    companion object{
        @JvmField
        val instanceLazy: Lazy<AppWidgetHolder> = lazy { AppWidgetHolder() }

        val instance: AppWidgetHolder
            get() = instanceLazy.value
    }

}
