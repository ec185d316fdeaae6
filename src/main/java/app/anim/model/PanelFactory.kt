/*
 * Turns a navigation route into a ScenesFragment. handle writes fixed flags, animations and
 * priority onto a RouteContext. respond maps the route key to an integer id, logs an error and
 * returns null when the id is negative, and otherwise packs the id with values from one
 * session.build() result into AnimParams carried in the fragment's arguments.
 */
package app.anim.model

import app.anim.data.nav.route.source.Navigation
import app.api.settings.SenseNotifier
import app.lock.help.ServiceLocator
import app.web.handler.HandlerFactory
import app.web.handler.RequestHandler
import app.anim.ui.screen.main.popup.data.PopupInfo
import app.anim.ui.screen.main.popup.data.PopupInfoComparator
import app.anim.ui.screen.main.popup.data.PopupRegistry
import app.ads.delaycontrol.ScenesFragment
import app.route.context.RouteContext
import app.lifecycle.Battery
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import o000o0oO.oooO000.O00000O0_2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.fragment.app.Fragment as oOO0oo00_2

import android.os.Bundle

import java.util.Objects

class PanelFactory(
    val session: HandlerFactory.Endpoint,
) : RequestHandler {

    /**
     * Every route gets the same constants; with applies them to the context in place.
     */
    override fun handle(context: RouteContext) = with(context) {
        flags = 17
        setAnimations(0, 0, 0, 0)
        priority = 1
        handled = false
        enabled = true
    }

    override fun respond(
        route: Navigation.Route,
        decoder: SenseNotifier,
    ): oOO0oo00_2? {
        // Runs before the key is matched, so build happens even when respond later returns null.
        val parsed = session.build()
        // The first branch whose decoded string equals the key picks the id, and any unmatched key
        // gives -1. For example, the Battery branch yields 13 when Battery.status.state is 1 and
        // 14 for any other state.
        val t: Int = when (route.key()) {
            oOooO00O.o0o00o(byteArrayOf(), 20) -> 25
            StringDecoder.decode(byteArrayOf(), 124) -> 23
            StringDecoder.decode(byteArrayOf(), 105) -> 26
            oOooO00O.o0o00o(byteArrayOf(), 95) -> 15
            oOooO00O.o0o00o(byteArrayOf(), 63) -> 20
            oOooO00O.o0o00o(byteArrayOf(), 169) -> if (Battery.status.state == 1) 13 else 14
            StringDecoder.decode(byteArrayOf(), 119) -> 21
            oOooO00O.o0o00o(byteArrayOf(), 65) -> {
                val level = Battery.status.level / 10
                PopupRegistry.getInstance().findById(17)?.config
                17
            }
            // Two different keys share this branch.
            StringDecoder.decode(byteArrayOf(), 125), oOooO00O.o0o00o(byteArrayOf(), 185) -> {
                // Scene of an active type 1 popup, or -1 when there is none
                val sorted = O00000O0_2.oOOO0000(
                    PopupRegistry.getInstance().getPopups().values
                        .filter {
                            // Only active popups whose config.type is 1 are kept before
                            // O00000O0_2.oOOO0000 is given them with a PopupInfoComparator.
                            it.isActive(null) && it.config.type == 1
                        },
                    PopupInfoComparator<PopupInfo>(),
                )
                // When no popup qualifies, the id is -1, so respond logs and returns null.
                if (!sorted.isEmpty()) {
                    Objects.requireNonNull(O00000O0_2.oOooOoO(sorted))
                    val candidates = ArrayList<PopupInfo>()
                    // requireNonNull throws NullPointerException on a null entry before it reaches
                    // candidates.
                    for (info in sorted) {
                        Objects.requireNonNull(info)
                        candidates.add(info)
                    }
                    (O00000O0_2.o0OOoo0o(candidates, o000o0oO.oO0O0OoO.o0OoooOo.oOooOOO0) as PopupInfo).config.sceneId
                } else {
                    -1
                }
            }
            else -> -1
        }

        // Catches every negative id, including both -1 fallbacks.
        if (t < 0) {
            val logger = ServiceLocator.getLogger()
            val builder = StringBuilder()
            MessageFormatter.append(byteArrayOf(), 118, builder, t)
            logger.error(builder.append(StringDecoder.decode(byteArrayOf(), 32)).toString())
            return null
        }
        // route.isModal() and session.host are passed to the constructor, and the other fields are
        // copied from parsed.
        return AnimParams(t, route.isModal(), session.host).apply {
            subtitle = parsed.valueAt(1)
            icon = parsed.valueAt(2)
            tag = parsed.valueAt(3)
            title = parsed.valueAt(4)
            setNote(parsed.note)
            parsed.prepare()
            setSummary(parsed.summary)
            extras = parsed.extras()
            animated = session.animated
        }.run {
            val bundle = Bundle()
            // The AnimParams reaches ScenesFragment only through this Parcelable entry under
            // KEY_PARAMS.
            bundle.putParcelable(ScenesFragment.KEY_PARAMS, this)
            val fragment: oOO0oo00_2 = ScenesFragment()
            fragment.setArguments(bundle)
            fragment
        }
    }
}
