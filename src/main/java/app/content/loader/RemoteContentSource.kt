/*
 * Supplies the timeCallable sections of the current feed config and resolves each one into a
 * RequestHandler. The handler is built from an Endpoint that holds only the section and this
 * source's type. buildConfig hands the section to that handler with a new DefaultHandler to
 * produce the Fragment.
 */
package app.content.loader

import app.ads.config.FeedConfig
import app.console.config.ConfigProvider
import app.launch.base.ComponentLauncher
import app.web.handler.HandlerFactory
import app.web.handler.RequestHandler
import app.content.handler.DefaultHandler
import app.content.type.RemoteContentType
import androidx.fragment.app.Fragment as CheckoutBinding

internal class RemoteContentSource : ComponentLauncher() {

    override fun getType(): String = RemoteContentType.getType()

    override fun buildConfig(handler: RequestHandler, section: FeedConfig.Section): CheckoutBinding {
        return handler.respond(section, DefaultHandler())
    }

    override fun getItems(): List<FeedConfig.Section> {
        return ConfigProvider.instance.getCurrentConfig()?.feedConfig?.timeCallable
            ?: emptyList()
    }

    override fun resolveComponent(section: FeedConfig.Section): RequestHandler {
        // No charge status or label flag is passed here, so the Endpoint's remaining parameters
        // keep their defaults.
        return HandlerFactory.createHandler(
            HandlerFactory.Endpoint(section, getType())
        )
    }
}
