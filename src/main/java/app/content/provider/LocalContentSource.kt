/*
 * Supplies the localSections of the current feed config and maps each one to a RequestHandler
 * built by HandlerFactory. The Endpoint carries the section, this source's type and a flag that
 * comes from comparing the config's styleCtr with a decoded value. buildConfig pairs that handler
 * with a new DefaultHandler to return the Fragment.
 */
package app.content.provider

import app.ads.config.FeedConfig
import app.console.config.ConfigProvider
import app.launch.base.ComponentLauncher
import app.web.handler.HandlerFactory
import app.web.handler.RequestHandler
import app.content.handler.DefaultHandler
import app.content.type.LocalContentType
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import androidx.fragment.app.Fragment as CheckoutBinding

internal class LocalContentSource : ComponentLauncher() {

    override fun getType(): String = LocalContentType.getType()

    override fun buildConfig(handler: RequestHandler, section: FeedConfig.Section): CheckoutBinding {
        return handler.respond(section, DefaultHandler())
    }

    override fun getItems(): List<FeedConfig.Section> {
        // If the config, feedConfig or list is missing, the result falls back to an empty list.
        return ConfigProvider.instance.getCurrentConfig()?.feedConfig?.localSections
            ?: emptyList()
    }

    override fun resolveComponent(section: FeedConfig.Section): RequestHandler {
        val type = getType()
        // The flag is passed by name as isCloseLabel, so the charge-status parameter that sits
        // before it keeps its default. The field compared here is styleCtr, not closeLabel.
        val isCloseLabel = ConfigProvider.instance.getCurrentConfig()?.feedConfig
            ?.styleCtr == StringCipher.decode(byteArrayOf(), 69)
        return HandlerFactory.createHandler(
            HandlerFactory.Endpoint(
                section,
                type,
                isCloseLabel = isCloseLabel
            )
        )
    }
}
