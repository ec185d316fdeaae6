package app.anim.fragment

import android.os.Bundle
import app.ads.config.FeedConfig
import app.anim.model.AnimParams
import app.api.settings.SenseNotifier
import app.base.ui.CheckoutBinding
import app.console.config.ConfigProvider
import app.lock.help.ServiceLocator
import app.route.context.RouteContext
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.web.handler.HandlerFactory
import app.web.handler.RequestHandler

class SheetFactory(private val host: HandlerFactory.Endpoint) : RequestHandler {

    override fun handle(ctx: RouteContext) {
        ctx.gravity = 17
        ctx.setAnimations(0, 0, 0, 0)
        ctx.priority = 1
        ctx.handled = false
        ctx.enabled = true
    }

    override fun respond(cfg: FeedConfig.Section, notifier: SenseNotifier): CheckoutBinding? {
        val bindings = host.build()
        val fixedVersion = ConfigProvider.getCurrentConfig()?.configB?.animationConfig()
        // Falls back to 5 when the delay is missing or not a number
        val androidVersion = fixedVersion?.openDelay?.toIntOrNull() ?: 5
        val animFolderUrl = fixedVersion?.lotteUrl ?: ""
        val animDataUrl = fixedVersion?.deepLinkUrl ?: ""
        if (animFolderUrl.isEmpty()) {
            ServiceLocator.instance.log(StringDecoder.decode(byteArrayOf(), 63))
            return null
        }
        val body = AnimParams(
            element = 100,
            closed = cfg.isClosed,
            hostActivity = host.path
        ).apply {
            firstKey  = bindings.getKeyAt(1)
            secondKey = bindings.getKeyAt(2)
            thirdKey  = bindings.getKeyAt(3)
            title   = bindings.getKeyAt(4)
            version = bindings.ownerId
            bindings.parse()
            display = bindings.displayValue
            extras  = bindings.toMap()
            animated    = host.secure
            hint      = animFolderUrl
            caption      = animDataUrl
            openDelay     = androidVersion
        }
        return AnimationFragment().apply {
            arguments = Bundle().apply { putParcelable(StringDecoder.decode(byteArrayOf(), 229), body) }
        }
    }
}
