/*
 * Request handler that prepares a route context with a fixed gravity and default animations. On
 * respond, it builds the delegate's request and announces it through two EventDispatcher
 * broadcasts and a log line. It then navigates with ARouter to one decoded path. The parsed object
 * travels as a Serializable extra under RouteKeys.SERIALIZABLE_KEY, next to a Boolean taken from
 * the request's below() check. handle and respond share no state, and respond depends only on the
 * delegate passed to the constructor.
 */
package app.route.nav

import app.ads.config.FeedConfig as ItemSource
import app.api.settings.SenseNotifier
import app.bootstrap.EventDispatcher
import app.core.anim.AnimationDefaults
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as BytesDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringTable
import app.route.context.RouteContext
import app.route.context.RouteKeys
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as ServiceLocator
import androidx.fragment.app.Fragment as CheckoutBinding
import app.util.bytes.ByteStrings
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.web.handler.HandlerFactory
import app.web.handler.RequestHandler
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Delivers a resolved destination through a Postcard navigation.
 */
class PostcardNavigator(
    val delegate: HandlerFactory.Endpoint,
) : RequestHandler {

    override fun handle(context: RouteContext) {
        // 17 is the same value RouteContext gives flags by default, and it is also what gravity
        // reads back.
        context.flags = 17
        context.setAnimations(
            AnimationDefaults.defaultAnimation(),
            AnimationDefaults.defaultAnimation(),
            AnimationDefaults.defaultAnimation(),
            AnimationDefaults.defaultAnimation(),
        )
        context.handled = true
    }

    override fun respond(item: ItemSource.Item, notifier: SenseNotifier): CheckoutBinding {
        // build is called once, so both broadcasts, the log line and the Postcard extra all refer
        // to the same parsed object.
        val parsed = delegate.build()
        val eventBytes = byteArrayOf()
        BytesDecoder.decodeInPlace(eventBytes, 251)
        val charset = Charsets.UTF_8
        EventDispatcher.broadcast(String(eventBytes, charset), parsed.toMap())

        val logger = ServiceLocator.getService()
        val prefixBytes = byteArrayOf()
        BytesDecoder.decodeInPlace(prefixBytes, 198)
        val prefix = String(prefixBytes, charset)
        val separator = StringTable.decode(byteArrayOf(), 171)
        // refresh runs before label is read, so the log line sees label as it stands after
        // refresh.
        parsed.refresh()
        logger.log(prefix + separator + parsed.label + "]")

        val secondEventBytes = byteArrayOf()
        EventDispatcher.broadcast(ByteStrings.decode(secondEventBytes, 100, secondEventBytes, charset), parsed.toMap())
        val isStandalone = delegate.request.below()

        val postcard: Postcard = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 129))
        val result = postcard
            .withSerializable(RouteKeys.SERIALIZABLE_KEY, parsed)
            .withBoolean(StringTable.decode(byteArrayOf(), 61), isStandalone)
            .navigation()

        // Anything other than a CheckoutBinding counts as a missing destination.
        return result as? CheckoutBinding
            ?: throw NullPointerException(StringTable.decode(byteArrayOf(), 81))
    }
}
