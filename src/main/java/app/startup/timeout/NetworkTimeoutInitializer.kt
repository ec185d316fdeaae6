/*
 * During startup, sets WidgetPinProvider as the settings delegate. Only when hot widgets are
 * present, it refreshes them and schedules the hot news and hot time workers through ProxyWorker.
 */
package app.startup.timeout

import app.storage.AppContextHolder
import app.settings2.SettingsImpl
import app.proxy.worker.ProxyWorker
import app.news.databinding.WidgetPinProvider
import app.widget.hot.updater.HotWidgetUpdater
import app.news.hotworker.HotNewsWorker
import app.news.hotworker.HotTimeWorker
import app.base.startup.AppInitializer
import java.util.concurrent.TimeUnit

class NetworkTimeoutInitializer : AppInitializer() {
    override fun initialize() {
        SettingsImpl.instance.delegate = WidgetPinProvider()

        if (HotWidgetUpdater.hasWidgets(AppContextHolder.context)) {
            HotWidgetUpdater.update()

            // TimeUnit.SECONDS.toMillis(5) gives 5000 ms, so the news worker is scheduled five
            // seconds out, while the time worker below gets a delay of 0 ms.
            ProxyWorker.enqueueWithDelay(
                HotNewsWorker::class.java,
                TimeUnit.SECONDS.toMillis(5)
            )
            ProxyWorker.enqueueWithDelay(
                HotTimeWorker::class.java,
                TimeUnit.SECONDS.toMillis(0)
            )

        }
    }
}
