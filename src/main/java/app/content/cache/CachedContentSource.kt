/*
 * Supplies the feed sections in the current config's moreList and turns each one into a
 * RequestHandler built by HandlerFactory. resolveComponent puts four values into an Endpoint: the
 * section, this source's type, a value chosen by battery status and a flag from the config's
 * closeLabel. buildConfig then has that handler respond to the section with a new DefaultHandler,
 * which gives the Fragment.
 */
package app.content.cache

import app.ads.config.FeedConfig
import app.console.config.ConfigProvider
import app.launch.base.ComponentLauncher
import app.lifecycle.Battery
import app.web.handler.HandlerFactory
import app.web.handler.RequestHandler
import app.content.handler.DefaultHandler
import app.content.type.CachedContentType
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import androidx.fragment.app.Fragment as CheckoutBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

internal class CachedContentSource : ComponentLauncher() {

    override fun getType(): String = CachedContentType.getType()

    override fun buildConfig(handler: RequestHandler, section: FeedConfig.Section): CheckoutBinding {
        return handler.respond(section, DefaultHandler())
    }

    override fun getItems(): List<FeedConfig.Section> {
        // If there is no current config, no feedConfig or no moreList, the call chain falls back
        // to an empty list, so callers never receive null.
        return ConfigProvider.instance.getCurrentConfig()?.feedConfig?.moreList
            ?: emptyList()
    }

    override fun resolveComponent(section: FeedConfig.Section): RequestHandler {
        // A battery status of exactly 1 selects the decryptString result for argument 223. Any
        // other status, including unexpected codes, selects the result for argument 232.
        val chargeStatus = if (Battery.state.status == 1) {
            StringDecoder.decryptString(byteArrayOf(), 223)
        } else {
            StringDecoder.decryptString(byteArrayOf(), 232)
        }
        val type = getType()
        // Compares closeLabel with the result of StringCipher.decode for argument 26, and passes
        // the outcome into the Endpoint's fourth position.
        val isCloseLabel = ConfigProvider.instance.getCurrentConfig()?.feedConfig
            ?.closeLabel == StringCipher.decode(byteArrayOf(), 26)
        return HandlerFactory.createHandler(
            HandlerFactory.Endpoint(
                section,
                type,
                chargeStatus,
                isCloseLabel
            )
        )
    }
}
