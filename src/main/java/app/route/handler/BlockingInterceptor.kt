/*
 * Request handler that accepts any route context and then refuses to produce a page. handle only
 * marks the context as handled, and respond fails with a RouterException.
 */
package app.route.handler

import app.ads.config.FeedConfig as ItemSource
import app.api.settings.SenseNotifier
import app.binding.web.RouterException
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringTable
import app.route.context.RouteContext
import androidx.fragment.app.Fragment as CheckoutBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.web.HandlerLocks
import app.web.handler.HandlerFactory
import app.web.handler.RequestHandler

/**
 * Rejects every request: [respond] always throws a [RouterException].
 */
class BlockingInterceptor(
    delegate: HandlerFactory.Endpoint,
) : RequestHandler {

    override fun handle(context: RouteContext) {
        context.handled = true
    }

    override fun respond(item: ItemSource.Item, notifier: SenseNotifier): CheckoutBinding {
        // The decode runs while holding the shared HandlerLocks.LOCK, so it is serialised with any
        // other code that locks that object, and its result is dropped.
        synchronized(HandlerLocks.LOCK) {
            StringTable.decode(byteArrayOf(), 242)
        }
        throw RouterException(
            63,
            StringDecoder.decode(byteArrayOf(), 130),
        )
    }
}
