/*
 * Reports events and errors to AnalyticsAgent, and each report carries device parameters from
 * DeviceParams. trackEvent lays caller data over those parameters, while logError sends the error
 * text as the event name with no extra data. The Context handed to the agent comes from
 * contextLazy, which BaseComponentAccessor builds from AppComponentHolder's base component.
 */
package app.analytics

import android.content.Context
import app.binding.web.Tracker
import app.feed.request.CoroutineUtils
import app.core.di.AppComponentHolder
import app.device.info.DeviceParams
import app.platform.analytics.AnalyticsAgent
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class AnalyticsReporter : Tracker {

    @JvmField
    val contextLazy = CoroutineUtils.createLazy(BaseComponentAccessor)

    override fun trackEvent(event: String, eventData: Map<String, String>) {
        val params = DeviceParams.buildParams(false)
        if (eventData.isNotEmpty()) {
            // A caller key that matches a device parameter key replaces that parameter's value.
            params.putAll(eventData)
        }
        AnalyticsAgent.getInstance().event(context, event, params)
    }

    override fun logError(error: String?) {
        val params = DeviceParams.buildParams(false)
        AnalyticsAgent.getInstance().event(context, error, params)
    }

    private val context: Context
        get() = contextLazy.value as android.content.Context

    private object BaseComponentAccessor : () -> Context {
        override operator fun invoke(): Context = AppComponentHolder.baseAppComponent.context()
    }

    companion object {
        // decoded once at class load; result unused
        init {
            StringDecoder.decode(byteArrayOf(), 26)
        }
    }
}
