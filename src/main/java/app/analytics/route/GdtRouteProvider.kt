/*
 * Routed provider whose init registers a new AnalyticsReporter with EventDispatcher, so each init
 * call adds another instance.
 */
package app.analytics.route

import android.content.Context
import app.analytics.AnalyticsReporter
import app.bootstrap.EventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

@Route(path = "/platform/analysegdt/gdt")
class GdtRouteProvider : IProvider {

    override fun init(context: Context) {
        EventDispatcher.instance.register(AnalyticsReporter())
    }
}
