/*
 * Opens a BatteryChargeScreenFragment. handle uses the same context settings as the sibling
 * handlers: priority 1, disabled, green channel on. respond returns a new fragment with no
 * arguments on each call.
 */
package app.ui.page.settings

import androidx.fragment.app.Fragment
import app.ads.config.FeedConfig
import app.api.settings.SenseNotifier
import app.lock.batterycharge.BatteryChargeScreenFragment
import app.route.context.RouteContext
import app.web.handler.HandlerFactory
import app.web.handler.RequestHandler

class SettingsPageHandler(factory: HandlerFactory.Endpoint) : RequestHandler {

    override fun handle(context: RouteContext) {
        context.priority = 1
        context.enabled = false
        context.greenChannel = true
    }

    override fun respond(endpoint: FeedConfig.Section, session: SenseNotifier): Fragment {
        return BatteryChargeScreenFragment()
    }
}
