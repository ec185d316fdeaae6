package app.web.handler

import androidx.fragment.app.Fragment
import app.ads.config.FeedConfig
import app.api.settings.SenseNotifier
import app.route.context.RouteContext

/**
 * Answers one request of a page host: [handle] sets how the host shows the page (gravity,
 * animations, priority), [respond] gives the page for a config section.
 */
interface RequestHandler {

    fun handle(context: RouteContext)

    fun respond(section: FeedConfig.Section, notifier: SenseNotifier): Fragment
}
