/*
 * Opens a LockScreenFragment. handle gives the route priority 1, disables it and turns its green
 * channel on. respond returns a new fragment whose arguments hold one boolean set to false.
 */
package app.ui.page.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.config.FeedConfig
import app.api.settings.SenseNotifier
import app.lock.batterycharge.LockScreenFragment
import app.route.context.RouteContext
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.web.handler.HandlerFactory
import app.web.handler.RequestHandler

class BundlePageHandler(factory: HandlerFactory.Endpoint) : RequestHandler {

    override fun handle(context: RouteContext) {
        context.priority = 1
        context.enabled = false
        context.greenChannel = true
    }

    override fun respond(endpoint: FeedConfig.Section, session: SenseNotifier): Fragment {
        // The arguments are set on the new instance before it is returned, so they are in place
        // before any fragment manager adds it.
        val bundle = Bundle().apply {
            putBoolean(StringDecoder.decode(byteArrayOf(), 184), false)
        }
        val fragment: Fragment = LockScreenFragment()
        fragment.arguments = bundle
        return fragment
    }
}
